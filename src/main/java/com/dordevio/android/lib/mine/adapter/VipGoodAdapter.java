/*
 * RecyclerView adapter for GoodInfo rows that keeps a single selected position. setLayoutId must
 * be called before the first row is created, since onCreateViewHolder inflates mLayoutId. A tap
 * moves the selection, redraws only the old and new rows, and passes the tapped GoodInfo to the
 * listener; setListDatas clears the selection.
 */
package com.dordevio.android.lib.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.adapter.Interface.IOnItemClickListener;
import com.dordevio.android.lib.user.entity.GoodInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP goods, in the item layout given by setLayoutId (its goods_name and goods_price are
 * optional). A tap selects the item (shown as the view's selected state) and hands its GoodInfo to
 * the listener.
 */
public class VipGoodAdapter extends RecyclerView.Adapter<VipGoodAdapter.ViewHolder> {

    private int mLayoutId;
    private IOnItemClickListener mItemClickListener;
    private List<GoodInfo> mListDatas = new ArrayList<>();
    /**
     * -1 means nothing is selected; otherwise it is an adapter position into mListDatas.
     */
    private int mSelectedPos = -1;

    public void setLayoutId(int layoutId) {
        mLayoutId = layoutId;
    }

    public void setItemClickListener(IOnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setListDatas(List<GoodInfo> listDatas) {
        mListDatas = listDatas;
        // Cleared because an old position would point at a different item of the new list.
        mSelectedPos = -1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GoodInfo info = mListDatas.get(position);
        if (holder.mTvName != null) {
            holder.mTvName.setText(info.getGoods_name());
        }
        if (holder.mTvPrice != null) {
            // Puts the fullwidth yen sign in front of the price string, which is shown as given.
            holder.mTvPrice.setText("\uffe5" + info.getGoods_price());
        }
        // Set on every bind, because a recycled view keeps the selected state of the row it showed
        // before.
        holder.itemView.setSelected(position == mSelectedPos);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, since it may have moved since binding;
                // NO_POSITION means the holder no longer maps to an item, and the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                int oldPos = mSelectedPos;
                mSelectedPos = pos;
                // Example: with row 2 selected, a tap on row 5 redraws rows 2 and 5 only. The
                // first tap has no old row to clear, and tapping the selected row again redraws it
                // and still calls the listener.
                if (oldPos != -1) {
                    notifyItemChanged(oldPos);
                }
                notifyItemChanged(pos);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, mListDatas.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTvName;
        private final TextView mTvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.goods_name);
            mTvPrice = itemView.findViewById(R.id.goods_price);
        }
    }
}
