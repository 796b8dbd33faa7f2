package com.sellemex.threedbody.databinding;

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

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.view.HumanBodyView;

/**
 * Binding for activity_show_body: a LinearLayout root holding the bar buttons, the body figure and
 * the list of parts, all required.
 */
public final class ActivityShowBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hideLunKuo;

  @NonNull
  public final HumanBodyView humanBody;

  @NonNull
  public final TextView manSel;

  @NonNull
  public final RecyclerView rlcvBody;

  @NonNull
  public final TextView showLunKuo;

  @NonNull
  public final TextView womanSel;

  private ActivityShowBodyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView hideLunKuo, @NonNull HumanBodyView humanBody, @NonNull TextView manSel,
      @NonNull RecyclerView rlcvBody, @NonNull TextView showLunKuo, @NonNull TextView womanSel) {
    this.rootView = rootView;
    this.back = back;
    this.hideLunKuo = hideLunKuo;
    this.humanBody = humanBody;
    this.manSel = manSel;
    this.rlcvBody = rlcvBody;
    this.showLunKuo = showLunKuo;
    this.womanSel = womanSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hide_lun_kuo;
      TextView hideLunKuo = ViewBindings.findChildViewById(rootView, id);
      if (hideLunKuo == null) {
        break missingId;
      }

      id = R.id.human_body;
      HumanBodyView humanBody = ViewBindings.findChildViewById(rootView, id);
      if (humanBody == null) {
        break missingId;
      }

      id = R.id.man_sel;
      TextView manSel = ViewBindings.findChildViewById(rootView, id);
      if (manSel == null) {
        break missingId;
      }

      id = R.id.rlcv_body;
      RecyclerView rlcvBody = ViewBindings.findChildViewById(rootView, id);
      if (rlcvBody == null) {
        break missingId;
      }

      id = R.id.show_lun_kuo;
      TextView showLunKuo = ViewBindings.findChildViewById(rootView, id);
      if (showLunKuo == null) {
        break missingId;
      }

      id = R.id.woman_sel;
      TextView womanSel = ViewBindings.findChildViewById(rootView, id);
      if (womanSel == null) {
        break missingId;
      }

      return new ActivityShowBodyBinding((LinearLayout) rootView, back, hideLunKuo, humanBody,
          manSel, rlcvBody, showLunKuo, womanSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
