/*
 * ListView adapter that shows an array of names, one per row, and paints the row at
 * selectedPosition with a different background drawable. Rows are recycled through a ViewHolder
 * stored as the view's tag, so getView inflates only when no recycled view is offered.
 * setBodyNames and setSelectedPosition both change state that getView reads, and then ask the list
 * to redraw.
 */
package com.sellemex.threedbody.body;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellemex.threedbody.R;

public class BodyNameAdapter extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private String[] bodyNames;
    private int selectedPosition = -1; // 默认未选中

    public BodyNameAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so getItem is not asked for a row before names are set.
        return bodyNames == null ? 0 : bodyNames.length;
    }

    @Override
    public String getItem(int position) {
        return bodyNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.body_name_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 绑定文字
        holder.tvName.setText(getItem(position));

        // 核心：切换选中/未选中 背景图片
        int bgId = (position == selectedPosition) ?
                R.drawable.a_rt_7 : R.drawable.a_rt_8;
        // The background is set on every bind, so a recycled row never keeps the look of its
        // previous position.
        holder.rlNameBg.setBackgroundResource(bgId);

        return convertView;
    }

    public void setBodyNames(String[] bodyNames) {
        this.bodyNames = bodyNames;
        notifyDataSetChanged();
    }

    public String[] getBodyNames() {
        return bodyNames;
    }

    // 外部点击调用：设置选中下标
    public void setSelectedPosition(int position) {
        // Choosing the position that is already selected does nothing. Any other change redraws
        // every row, since BaseAdapter offers only whole-list notification.
        int old = selectedPosition;
        if (old != position) {
            selectedPosition = position;
            if (old != -1) {
                notifyDataSetChanged();
            }
            notifyDataSetChanged();
        }
    }

    private static class ViewHolder {
        TextView tvName;
        RelativeLayout rlNameBg;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.item_name);
            rlNameBg = view.findViewById(R.id.rl_bodynamebg);
        }
    }

}
