/*
 * Holds typed references to the eight views of fragment_jiepaotwo_layout under its ScrollView
 * root: six ImageView tiles and two RecyclerView lists. Both inflate methods inflate without
 * attaching, attach by hand when asked, and pass the root to bind. bind looks the views up by id
 * in field order and throws naming the first absent one. Otherwise it casts the root to ScrollView
 * and builds the binding, so a binding always holds all eight views.
 */
package com.example.module_lzq_jiepaotwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_jiepaotwo.R;

/**
 * Binding for fragment_jiepaotwo_layout: six tiles and the two video lists.
 */
public final class FragmentJiepaotwoLayoutBinding implements ViewBinding {
  /**
   * bind requires the root to be a ScrollView to fill this field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivJiepaotwoGuge;

  @NonNull
  public final ImageView ivJiepaotwoJiaoan;

  @NonNull
  public final ImageView ivJiepaotwoKouqiang;

  @NonNull
  public final ImageView ivJiepaotwoMoxing;

  @NonNull
  public final ImageView ivJiepaotwoPeitai;

  @NonNull
  public final ImageView ivJiepaotwoWeiguan;

  @NonNull
  public final RecyclerView rlcvJiepaotwoShenglixue;

  @NonNull
  public final RecyclerView rlcvJiepaotwoYundong;

  /**
   * Private, so every instance comes from bind with views it has already found.
   */
  private FragmentJiepaotwoLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivJiepaotwoGuge, @NonNull ImageView ivJiepaotwoJiaoan,
      @NonNull ImageView ivJiepaotwoKouqiang, @NonNull ImageView ivJiepaotwoMoxing,
      @NonNull ImageView ivJiepaotwoPeitai, @NonNull ImageView ivJiepaotwoWeiguan,
      @NonNull RecyclerView rlcvJiepaotwoShenglixue, @NonNull RecyclerView rlcvJiepaotwoYundong) {
    this.rootView = rootView;
    this.ivJiepaotwoGuge = ivJiepaotwoGuge;
    this.ivJiepaotwoJiaoan = ivJiepaotwoJiaoan;
    this.ivJiepaotwoKouqiang = ivJiepaotwoKouqiang;
    this.ivJiepaotwoMoxing = ivJiepaotwoMoxing;
    this.ivJiepaotwoPeitai = ivJiepaotwoPeitai;
    this.ivJiepaotwoWeiguan = ivJiepaotwoWeiguan;
    this.rlcvJiepaotwoShenglixue = rlcvJiepaotwoShenglixue;
    this.rlcvJiepaotwoYundong = rlcvJiepaotwoYundong;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiepaotwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiepaotwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent; when a parent is
    // given, it still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_jiepaotwo_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiepaotwoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any miss breaks to the throw after the block, with id still set to the view being sought.
    missingId: {
      id = R.id.iv_jiepaotwo_guge;
      ImageView ivJiepaotwoGuge = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaotwoGuge == null) {
        break missingId;
      }

      id = R.id.iv_jiepaotwo_jiaoan;
      ImageView ivJiepaotwoJiaoan = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaotwoJiaoan == null) {
        break missingId;
      }

      id = R.id.iv_jiepaotwo_kouqiang;
      ImageView ivJiepaotwoKouqiang = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaotwoKouqiang == null) {
        break missingId;
      }

      id = R.id.iv_jiepaotwo_moxing;
      ImageView ivJiepaotwoMoxing = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaotwoMoxing == null) {
        break missingId;
      }

      id = R.id.iv_jiepaotwo_peitai;
      ImageView ivJiepaotwoPeitai = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaotwoPeitai == null) {
        break missingId;
      }

      id = R.id.iv_jiepaotwo_weiguan;
      ImageView ivJiepaotwoWeiguan = ViewBindings.findChildViewById(rootView, id);
      if (ivJiepaotwoWeiguan == null) {
        break missingId;
      }

      // The two lists are sought after all six tiles, so a layout missing both a tile and a list
      // reports the tile.
      id = R.id.rlcv_jiepaotwo_shenglixue;
      RecyclerView rlcvJiepaotwoShenglixue = ViewBindings.findChildViewById(rootView, id);
      if (rlcvJiepaotwoShenglixue == null) {
        break missingId;
      }

      id = R.id.rlcv_jiepaotwo_yundong;
      RecyclerView rlcvJiepaotwoYundong = ViewBindings.findChildViewById(rootView, id);
      if (rlcvJiepaotwoYundong == null) {
        break missingId;
      }

      // The six ImageView and two RecyclerView arguments share types, so a swap would still
      // compile; their order must match the constructor.
      return new FragmentJiepaotwoLayoutBinding((ScrollView) rootView, ivJiepaotwoGuge,
          ivJiepaotwoJiaoan, ivJiepaotwoKouqiang, ivJiepaotwoMoxing, ivJiepaotwoPeitai,
          ivJiepaotwoWeiguan, rlcvJiepaotwoShenglixue, rlcvJiepaotwoYundong);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
