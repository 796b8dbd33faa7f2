/*
 * Holds the back button and list of activity_pptall_layout. inflate inflates without attaching,
 * adds the root to the parent itself when asked, and then calls bind. bind finds iv_pptallsback
 * and then rlcv_ppts under the root and throws naming the first one missing. If both exist, the
 * root is cast to LinearLayout.
 */
package com.example.module_lzq_jiepaotwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_jiepaotwo.R;

/**
 * Binding for activity_pptall_layout: the back button and the list of PPT entries.
 */
public final class ActivityPptallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPptallsback;

  @NonNull
  public final RecyclerView rlcvPpts;

  private ActivityPptallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPptallsback, @NonNull RecyclerView rlcvPpts) {
    this.rootView = rootView;
    this.ivPptallsback = ivPptallsback;
    this.rlcvPpts = rlcvPpts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPptallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPptallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pptall_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks straight to the throw; id then still holds the id that was not found, for
    // example rlcv_ppts when only the list is absent.
    missingId: {
      id = R.id.iv_pptallsback;
      ImageView ivPptallsback = ViewBindings.findChildViewById(rootView, id);
      if (ivPptallsback == null) {
        break missingId;
      }

      id = R.id.rlcv_ppts;
      RecyclerView rlcvPpts = ViewBindings.findChildViewById(rootView, id);
      if (rlcvPpts == null) {
        break missingId;
      }

      return new ActivityPptallLayoutBinding((LinearLayout) rootView, ivPptallsback, rlcvPpts);
    }
    // getResourceName returns the full package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
