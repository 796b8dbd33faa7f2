/*
 * Shows the teaching-plan templates in a RecyclerView, one cover and title per row. Tapping a row
 * starts JiaoAnItemDetailActivity with that row's JiaoAnModelItem passed as a Parcelable extra
 * under EXTRA_ITEM.
 */
package com.sellemex.threedbody.ppt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.ppt.JiaoAnItemDetailActivity;
import com.sellemex.threedbody.ppt.entity.JiaoAnModelItem;

import java.util.List;

/**
 * RecyclerView adapter of the teaching-plan templates. A tapped item opens its detail screen.
 */
public class JiaoAnModelRvAdapter extends RecyclerView.Adapter<JiaoAnModelRvAdapter.ViewHolder> {

    /**
     * Null until setItemList; getItemCount treats null as empty.
     */
    private List<JiaoAnModelItem> mItemList;

    public void setItemList(List<JiaoAnModelItem> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiaoan_model, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final JiaoAnModelItem item = mItemList.get(position);
        holder.ivCover.setImageResource(item.getImgId());
        holder.tvTitle.setText(item.getTitleId());
        // The listener is set again on each bind and captures that bind's item, so a recycled row
        // opens the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // Started from the tapped view's context.
                Intent intent = new Intent(context, JiaoAnItemDetailActivity.class);
                // JiaoAnModelItem is Parcelable, so it goes into the Intent as is.
                intent.putExtra(JiaoAnItemDetailActivity.EXTRA_ITEM, item);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before a list is set, so onBindViewHolder never reads a null list.
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * Static, because it only holds view references and needs nothing from the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ivCover = view.findViewById(R.id.jiaoan_cover);
            tvTitle = view.findViewById(R.id.jiaoan_title);
        }
    }
}
