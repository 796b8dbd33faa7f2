/*
 * RecyclerView adapter for PayMethodItem rows, each with a radio button, where a tap picks one
 * method. The chosen position lives in mSelectedPos, each bind checks only that row's button, and
 * getPayChannel reads the chosen item's channel for the caller. setListDatas clears the choice.
 */
package com.dordevio.android.lib.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.mine.adapter.entity.PayMethodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay methods (layout pay_method_item): a tap chooses one; getPayChannel gives the chosen
 * method's channel, -1 until one is chosen.
 */
public class VipPayMethodAdapter extends RecyclerView.Adapter<VipPayMethodAdapter.ViewHolder> {

    private List<PayMethodItem> mListDatas = new ArrayList<>();
    /**
     * -1 until a row is tapped, and again after each setListDatas.
     */
    private int mSelectedPos = -1;

    public void setListDatas(List<PayMethodItem> listDatas) {
        mListDatas = listDatas;
        mSelectedPos = -1;
        notifyDataSetChanged();
    }

    public int getPayChannel() {
        // Example: items with channels 1 and 2 and the second row tapped gives 2; before any tap
        // it gives -1.
        return mSelectedPos == -1 ? -1 : mListDatas.get(mSelectedPos).getPayChannel();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_method_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PayMethodItem item = mListDatas.get(position);
        holder.mIvImg.setImageResource(item.getImgId());
        holder.mTvName.setText(item.getName());
        // Set on every bind from mSelectedPos, so a recycled row never keeps another row's checked
        // state.
        holder.mRbCheck.setChecked(position == mSelectedPos);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mSelectedPos = pos;
                // Redraws every row because the previous position is not kept, and the old button
                // has to be unchecked.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mIvImg;
        private final TextView mTvName;
        private final RadioButton mRbCheck;

        ViewHolder(View itemView) {
            super(itemView);
            mIvImg = itemView.findViewById(R.id.pay_method_img);
            mTvName = itemView.findViewById(R.id.pay_method_name);
            mRbCheck = itemView.findViewById(R.id.pay_method_check);
        }
    }
}
