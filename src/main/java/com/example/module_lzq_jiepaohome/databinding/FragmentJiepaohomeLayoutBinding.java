/*
 * Holds typed references to the ten views of fragment_jiepaohome_layout: four LinearLayout tiles
 * and six ImageView tiles. inflate always inflates without attaching, attaches by hand when asked,
 * and hands the root to bind. bind looks each view up by id in the order the fields are declared.
 * It either builds the binding with all ten views or throws naming the first id not found, so
 * callers get every view non-null or no binding at all.
 */
package com.example.module_lzq_jiepaohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_jiepaohome.R;

/**
 * Binding for fragment_jiepaohome_layout: the four question-bank tiles and the six image tiles.
 */
public final class FragmentJiepaohomeLayoutBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJiepaohomeLianxi;

  @NonNull
  public final LinearLayout llJiepaohomeMoni;

  @NonNull
  public final LinearLayout llJiepaohomeJichu;

  @NonNull
  public final LinearLayout llJiepaohomeJinjie;

  @NonNull
  public final ImageView ivJiepaohomeTuijian;

  @NonNull
  public final ImageView ivJiepaohomeTupu;

  @NonNull
  public final ImageView ivJiepaohomeJirou;

  @NonNull
  public final ImageView ivJiepaohomeJinluo;

  @NonNull
  public final ImageView ivJiepaohomeYaofang;

  @NonNull
  public final ImageView ivJiepaohomeKepu;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * found.
   */
  private FragmentJiepaohomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJiepaohomeLianxi,
      @NonNull LinearLayout llJiepaohomeMoni,
      @NonNull LinearLayout llJiepaohomeJichu,
      @NonNull LinearLayout llJiepaohomeJinjie,
      @NonNull ImageView ivJiepaohomeTuijian,
      @NonNull ImageView ivJiepaohomeTupu,
      @NonNull ImageView ivJiepaohomeJirou,
      @NonNull ImageView ivJiepaohomeJinluo,
      @NonNull ImageView ivJiepaohomeYaofang,
      @NonNull ImageView ivJiepaohomeKepu) {
    this.rootView = rootView;
    this.llJiepaohomeLianxi = llJiepaohomeLianxi;
    this.llJiepaohomeMoni = llJiepaohomeMoni;
    this.llJiepaohomeJichu = llJiepaohomeJichu;
    this.llJiepaohomeJinjie = llJiepaohomeJinjie;
    this.ivJiepaohomeTuijian = ivJiepaohomeTuijian;
    this.ivJiepaohomeTupu = ivJiepaohomeTupu;
    this.ivJiepaohomeJirou = ivJiepaohomeJirou;
    this.ivJiepaohomeJinluo = ivJiepaohomeJinluo;
    this.ivJiepaohomeYaofang = ivJiepaohomeYaofang;
    this.ivJiepaohomeKepu = ivJiepaohomeKepu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiepaohomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped, since there is nothing to build
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiepaohomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the returned view, which bind receives, is the
    // inflated root and not the parent; the parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_jiepaohome_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiepaohomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A miss at any step breaks to the throw after this block; id still holds the id being looked
    // up, so the message names it.
    missingId: {
      // Lookup order matters only for the message: if both the first tile and the last image were
      // missing, only ll_jiepaohome_lianxi would be reported.
      id = R.id.ll_jiepaohome_lianxi;
      LinearLayout llJiepaohomeLianxi = ViewBindings.findChildViewById(rootView, id);
      if (llJiepaohomeLianxi == null) {
        break missingId;
      }

      id = R.id.ll_jiepaohome_moni;
      LinearLayout llJiepaohomeMoni = ViewBindings.findChildViewById(rootView, id);
      if (llJiepaohomeMoni == null) {
        break missingId;
      }

      id = R.id.ll_jiepaohome_jichu;
      LinearLayout llJiepaohomeJichu = ViewBindings.findChildViewById(rootView, id);
      if (llJiepaohomeJichu == null) {
        break missingId;
      }

      id = R.id.ll_jiepaohome_jinjie;
      LinearLayout llJiepaohomeJinjie = ViewBindings.findChildViewById(rootView, id);
      if (llJiepaohomeJinjie == null) {
        break missingId;
      }

      id = R.id.iv_jiepaohome_tuijian;
      ImageView ivJiepaohomeTuijian = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaohomeTuijian == null) {
        break missingId;
      }

      id = R.id.iv_jiepaohome_tupu;
      ImageView ivJiepaohomeTupu = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaohomeTupu == null) {
        break missingId;
      }

      id = R.id.iv_jiepaohome_jirou;
      ImageView ivJiepaohomeJirou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaohomeJirou == null) {
        break missingId;
      }

      id = R.id.iv_jiepaohome_jinluo;
      ImageView ivJiepaohomeJinluo = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaohomeJinluo == null) {
        break missingId;
      }

      id = R.id.iv_jiepaohome_yaofang;
      ImageView ivJiepaohomeYaofang = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaohomeYaofang == null) {
        break missingId;
      }

      id = R.id.iv_jiepaohome_kepu;
      ImageView ivJiepaohomeKepu = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaohomeKepu == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since neighbouring arguments
      // share a type and a swap would still compile.
      return new FragmentJiepaohomeLayoutBinding((LinearLayout) rootView, llJiepaohomeLianxi, llJiepaohomeMoni, llJiepaohomeJichu, llJiepaohomeJinjie, ivJiepaohomeTuijian, ivJiepaohomeTupu, ivJiepaohomeJirou, ivJiepaohomeJinluo, ivJiepaohomeYaofang, ivJiepaohomeKepu);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
