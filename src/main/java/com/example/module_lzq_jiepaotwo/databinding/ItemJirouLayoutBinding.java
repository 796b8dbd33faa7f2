/*
 * Binds the three views of the item_jirou_layout resource to final fields: an image and two text
 * views under a RelativeLayout root. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each child by id and builds the binding only when all three are found;
 * otherwise it throws, naming the first missing id.
 */
package com.example.module_lzq_jiepaotwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_jiepaotwo.R;

public final class ItemJirouLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemyundongsicon;

  @NonNull
  public final TextView tvItemyundongsnumber;

  @NonNull
  public final TextView tvItemyundongstitle;

  private ItemJirouLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemyundongsicon, @NonNull TextView tvItemyundongsnumber,
      @NonNull TextView tvItemyundongstitle) {
    this.rootView = rootView;
    this.ivItemyundongsicon = ivItemyundongsicon;
    this.tvItemyundongsnumber = tvItemyundongsnumber;
    this.tvItemyundongstitle = tvItemyundongstitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJirouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJirouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so layout parameters can come from
    // the parent while attaching happens only below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jirou_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJirouLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break it holds the id of the missing view; the
    // lookups run in field order: icon, number, then title.
    missingId: {
      id = R.id.iv_itemyundongsicon;
      ImageView ivItemyundongsicon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemyundongsicon == null) {
        break missingId;
      }

      id = R.id.tv_itemyundongsnumber;
      TextView tvItemyundongsnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemyundongsnumber == null) {
        break missingId;
      }

      id = R.id.tv_itemyundongstitle;
      TextView tvItemyundongstitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemyundongstitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemJirouLayoutBinding((RelativeLayout) rootView, ivItemyundongsicon,
          tvItemyundongsnumber, tvItemyundongstitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
