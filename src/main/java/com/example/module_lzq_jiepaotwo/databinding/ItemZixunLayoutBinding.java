/*
 * Binds the four views of item_zixun_layout to final fields: an image and three text views under a
 * RelativeLayout root. inflate inflates the layout and hands the root to bind, which finds each
 * child by id in turn. bind returns a binding only when all four exist; otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ItemZixunLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemzixunIcon;

  @NonNull
  public final TextView tvItemzixundate;

  @NonNull
  public final TextView tvItemzixunnumber;

  @NonNull
  public final TextView tvItemzixuntitle;

  private ItemZixunLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemzixunIcon, @NonNull TextView tvItemzixundate,
      @NonNull TextView tvItemzixunnumber, @NonNull TextView tvItemzixuntitle) {
    this.rootView = rootView;
    this.ivItemzixunIcon = ivItemzixunIcon;
    this.tvItemzixundate = tvItemzixundate;
    this.tvItemzixunnumber = tvItemzixunnumber;
    this.tvItemzixuntitle = tvItemzixuntitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZixunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZixunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than to the inflater; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_zixun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZixunLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still set to the resource that
    // failed, so one throw site serves all four checks; for example, if the date view is absent,
    // id is R.id.tv_itemzixundate and the message carries its resource name.
    missingId: {
      id = R.id.iv_itemzixun_icon;
      ImageView ivItemzixunIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemzixunIcon == null) {
        break missingId;
      }

      id = R.id.tv_itemzixundate;
      TextView tvItemzixundate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemzixundate == null) {
        break missingId;
      }

      id = R.id.tv_itemzixunnumber;
      TextView tvItemzixunnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemzixunnumber == null) {
        break missingId;
      }

      id = R.id.tv_itemzixuntitle;
      TextView tvItemzixuntitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemzixuntitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException for any other root
      // view type.
      return new ItemZixunLayoutBinding((RelativeLayout) rootView, ivItemzixunIcon, tvItemzixundate,
          tvItemzixunnumber, tvItemzixuntitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
