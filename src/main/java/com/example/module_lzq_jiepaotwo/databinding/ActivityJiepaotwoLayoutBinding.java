/*
 * Wraps the inflated activity_jiepaotwo_layout, whose FrameLayout root is the only view kept.
 * inflate inflates without attaching, attaches by hand when asked, and passes the root to bind.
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
 * Binding for activity_jiepaotwo_layout: the container of page two.
 */
public final class ActivityJiepaotwoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityJiepaotwoLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiepaotwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiepaotwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_jiepaotwo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiepaotwoLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView rather than failing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root other than a FrameLayout throws ClassCastException.
    return new ActivityJiepaotwoLayoutBinding((FrameLayout) rootView);
  }
}
