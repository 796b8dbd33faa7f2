/*
 * Holds typed references to the back button, title and list of activity_more_layout. Both inflate
 * methods inflate without attaching, add the root to the parent themselves when asked, and then go
 * through bind. bind finds each child by id in a fixed order and throws on the first one missing,
 * naming it.
 */
package com.example.module_lzq_jiepaohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_jiepaohome.R;

/**
 * Binding for activity_more_layout: a back button, a title and the list.
 */
public final class ActivityMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreBack;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final RecyclerView rlcvMore;

  private ActivityMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoreBack,
      @NonNull TextView tvMoreTitle,
      @NonNull RecyclerView rlcvMore) {
    this.rootView = rootView;
    this.ivMoreBack = ivMoreBack;
    this.tvMoreTitle = tvMoreTitle;
    this.rlcvMore = rlcvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not applied to the inflated
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it still supplies the root's layout parameters even though attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_more_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup miss breaks out of this block to the throw below, with id left at the view that
    // was missing.
    missingId: {
      id = R.id.iv_more_back;
      ImageView ivMoreBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBack == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      id = R.id.rlcv_more;
      RecyclerView rlcvMore = ViewBindings.findChildViewById(rootView, id);
      if (rlcvMore == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMoreLayoutBinding((LinearLayout) rootView, ivMoreBack, tvMoreTitle, rlcvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
