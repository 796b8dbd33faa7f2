/*
 * Shows a list of strings in a RecyclerView, giving each row a background image and label colour
 * that depend on whether it is the selected row. The selection is a single position held in
 * selectedPosition. setSelectedPosition updates it and asks for the old and new rows to be
 * rebound. convert then compares each holder's adapter position with it to choose the look.
 */
package com.sellemex.threedbody.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellemex.threedbody.R;

public class Adapter_bodys extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so every row starts unselected.
     */
    private int selectedPosition = -1; // 默认未选中

    public Adapter_bodys() {
        super(R.layout.item_bodys_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView ivItemBgs = holder.getView(R.id.iv_itembosybg);
        TextView tvName = holder.getView(R.id.tv_itemmoxingsname);

        holder.setText(R.id.tv_itemmoxingsname, item);
        // 判断是否选中，设置对应背景
        if (holder.getAdapterPosition() == selectedPosition) {
            // 选中状态：a_rt_7 背景
            ivItemBgs.setImageResource(R.drawable.a_rt_7);
            tvName.setTextColor(Color.parseColor("#ffffff")); // 选中白色
        } else if (selectedPosition == 0){
            // 未选中状态：a_rt_8 背景
            ivItemBgs.setImageResource(R.drawable.a_rt_8);
            tvName.setTextColor(Color.parseColor("#999999")); // 未选中灰色
        } else {
            // 全部恢复灰色默认态
            ivItemBgs.setImageResource(R.drawable.a_rt_8);
            tvName.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * 点击选中不同条目切换背景
     */
    public void setSelectedPosition(int position) {
        // Only the previous and new rows are refreshed; for example, moving from 5 to 2 rebinds
        // rows 5 and 2.
        int oldSelect = selectedPosition;
        selectedPosition = position;
        if (oldSelect != -1) {
            notifyItemChanged(oldSelect);
        }
        notifyItemChanged(selectedPosition);
    }
}
