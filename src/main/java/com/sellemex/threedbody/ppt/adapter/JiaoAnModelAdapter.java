/*
 * Feeds a grid of teaching-plan templates from a JiaoAnModelItem list. Each cell shows the cover
 * drawable and the title string resource. The list can be replaced with setItemList and read back
 * with getItemList.
 */
package com.sellemex.threedbody.ppt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.ppt.entity.JiaoAnModelItem;

import java.util.List;

/**
 * GridView adapter of the teaching-plan templates: cover and title.
 */
public class JiaoAnModelAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private List<JiaoAnModelItem> mItemList;

    public JiaoAnModelAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setItemList(List<JiaoAnModelItem> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    public List<JiaoAnModelItem> getItemList() {
        return mItemList;
    }

    @Override
    public int getCount() {
        // Returns 0 until a list is set, so getItem is not reached on a null list.
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public JiaoAnModelItem getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled cell is offered.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_jiaoan_model, parent, false);
        }
        // Views are found again on each call, since no holder is cached on the cell.
        JiaoAnModelItem item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.jiaoan_cover)).setImageResource(item.getImgId());
        ((TextView) convertView.findViewById(R.id.jiaoan_title)).setText(item.getTitleId());
        return convertView;
    }
}
