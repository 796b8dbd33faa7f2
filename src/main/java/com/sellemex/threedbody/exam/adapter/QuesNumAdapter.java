/*
 * Fills a grid of one-based question numbers, each coloured by the state of its QuesInfo. Mode 2
 * colours by whether the chosen answer was right. Every other mode colours by whether an answer
 * has been chosen.
 */
package com.sellemex.threedbody.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.db.entity.QuesInfo;

import java.util.List;

/**
 * Grid of question numbers. Mode 1 (answer card) marks answered and unanswered questions, mode 2
 * (report) right and wrong ones.
 */
public class QuesNumAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final int mMode;
    private List<QuesInfo> mInfoList;

    public QuesNumAdapter(Context context, int mode) {
        mInflater = LayoutInflater.from(context);
        mMode = mode;
    }

    public void setInfoList(List<QuesInfo> infoList) {
        mInfoList = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mInfoList == null ? 0 : mInfoList.size();
    }

    @Override
    public QuesInfo getItem(int position) {
        return mInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when given one; the cell layout is expected to be a bare
        // TextView.
        TextView tvNum = (TextView) convertView;
        if (tvNum == null) {
            tvNum = (TextView) mInflater.inflate(R.layout.item_ques_num, parent, false);
        }
        tvNum.setText(String.valueOf(position + 1));
        QuesInfo info = getItem(position);
        int bg;
        // Only mode 2 gets right/wrong colours; any other mode value falls through to the
        // answered/unanswered colours.
        if (mMode == 2) {
            bg = info.isSelRight() ? R.color.exam_right : R.color.exam_wrong;
        } else {
            // A non-null selAnswer counts as answered, even an empty one.
            bg = info.getSelAnswer() != null ? R.color.exam_answered : R.color.exam_unanswered;
        }
        tvNum.setBackgroundResource(bg);
        return tvNum;
    }
}
