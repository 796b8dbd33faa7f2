/*
 * Holds the back button and the two text views of activity_pptxq_layout. Both inflate methods end
 * in bind, which looks up iv_pptxqback, tv_pptxqname and tv_pptxqnumbers in that order under the
 * root. bind throws naming the first view that is absent; otherwise it casts the root to
 * LinearLayout and builds the binding.
 */
package com.example.module_lzq_jiepaotwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_jiepaotwo.R;

/**
 * Binding for activity_pptxq_layout: the back button, the PPT's name and its download progress.
 */
public final class ActivityPptxqLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPptxqback;

  @NonNull
  public final TextView tvPptxqname;

  @NonNull
  public final TextView tvPptxqnumbers;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityPptxqLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPptxqback,
      @NonNull TextView tvPptxqname, @NonNull TextView tvPptxqnumbers) {
    this.rootView = rootView;
    this.ivPptxqback = ivPptxqback;
    this.tvPptxqname = tvPptxqname;
    this.tvPptxqnumbers = tvPptxqnumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPptxqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPptxqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind expects, even when
    // attaching; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_pptxq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptxqLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks to the throw with id set to that view, so if the name and the counter view
    // were both absent the message names tv_pptxqname.
    missingId: {
      id = R.id.iv_pptxqback;
      ImageView ivPptxqback = ViewBindings.findChildViewById(rootView, id);
      if (ivPptxqback == null) {
        break missingId;
      }

      id = R.id.tv_pptxqname;
      TextView tvPptxqname = ViewBindings.findChildViewById(rootView, id);
      if (tvPptxqname == null) {
        break missingId;
      }

      id = R.id.tv_pptxqnumbers;
      TextView tvPptxqnumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvPptxqnumbers == null) {
        break missingId;
      }

      // The two TextView arguments share a type, so swapping them would still compile; their order
      // must match the constructor.
      return new ActivityPptxqLayoutBinding((LinearLayout) rootView, ivPptxqback, tvPptxqname,
          tvPptxqnumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
