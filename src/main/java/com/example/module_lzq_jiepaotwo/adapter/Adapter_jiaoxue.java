/*
 * Binds Videobeans items to rows of item_jiaoxues_layout, each showing the item's title, a
 * view-count label and an icon loaded with rounded corners through Glide.
 */
package com.example.module_lzq_jiepaotwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.android.utils.http.BaseHttpHelper;
import com.example.module_lzq_jiepaotwo.R;
import com.example.module_lzq_jiepaotwo.bean.Videobeans;
import com.example.module_lzq_jiepaotwo.utils.GlideRoundTransform;

import java.util.Random;

public class Adapter_jiaoxue extends BaseQuickAdapter<Videobeans, BaseViewHolder> {
    public Adapter_jiaoxue() {
        super(R.layout.item_jiaoxues_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, Videobeans item) {
        //100~~5099
        int random = new Random().nextInt(5000) + 100;
        // The count is drawn afresh on every bind, so it changes whenever the row is rebound, for
        // example after scrolling back into view.
        holder.setText(R.id.tv_itemyundongsnumber, "已浏览" + random + "人");
        // The icon value goes through BaseHttpHelper.resolve before loading, and
        // GlideRoundTransform gets 10 as its second argument.
        holder.setText(R.id.tv_itemyundongstitle, item.getTitle());
        //使用Glide加载网络图片
        Glide.with(getContext()).load(BaseHttpHelper.resolve(item.getIcon())).transform(new GlideRoundTransform(getContext(), 10)).into((ImageView) holder.getView(R.id.iv_itemyundongsicon));
    }
}
