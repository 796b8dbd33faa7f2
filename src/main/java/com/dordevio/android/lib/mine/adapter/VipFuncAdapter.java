/*
 * RecyclerView adapter that shows a list of VipFuncItem. Each row is inflated from vip_func_item
 * and bound to its image resource and name, and the list is replaced as a whole through
 * setListDatas.
 */
package com.dordevio.android.lib.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.mine.adapter.entity.VipFuncItem;

import java.util.ArrayList;
import java.util.List;

/** The VIP functions: image and name each (layout vip_func_item). */
public class VipFuncAdapter extends RecyclerView.Adapter<VipFuncAdapter.ViewHolder> {

    private List<VipFuncItem> mListDatas = new ArrayList<>();

    public void setListDatas(List<VipFuncItem> listDatas) {
        // Keeps the caller's list itself, so later edits to that list appear only after another
        // notify call; a null list makes getItemCount throw NullPointerException.
        mListDatas = listDatas;
        // Redraws every row, because no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_func_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipFuncItem item = mListDatas.get(position);
        holder.mIvImg.setImageResource(item.getImgId());
        holder.mTvName.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return mListDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mIvImg;
        private final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            // Looks the views up once per holder, so binding only sets values.
            mIvImg = itemView.findViewById(R.id.vip_func_img);
            mTvName = itemView.findViewById(R.id.vip_func_name);
        }
    }
}
