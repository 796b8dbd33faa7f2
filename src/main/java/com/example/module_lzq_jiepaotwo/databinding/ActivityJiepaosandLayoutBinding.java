/*
 * Wraps the inflated activity_jiepaosand_layout. No child views are looked up, so the binding
 * holds only the root itself. inflate inflates without attaching, attaches by hand when asked, and
 * then calls bind.
 */
package com.example.module_lzq_jiepaotwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.module_lzq_jiepaotwo.R;

/**
 * Binding for activity_jiepaosand_layout: its root is the FrameLayout fl_moxing that holds the
 * body fragment.
 */
public final class ActivityJiepaosandLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityJiepaosandLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiepaosandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiepaosandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jiepaosand_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiepaosandLayoutBinding bind(@NonNull View rootView) {
    // The parameter is marked @NonNull, but a null from a caller that ignores the annotation still
    // fails here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ActivityJiepaosandLayoutBinding((FrameLayout) rootView);
  }
}
