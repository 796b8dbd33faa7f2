/*
 * Lists atlas categories by name and hands the tapped TupuItem to an IListener. The click handler
 * is registered once in the constructor and reads the listener at tap time. A listener set later
 * therefore still takes effect.
 */
package com.sellemex.threedbody.tupu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.tupu.TupuItem;

import java.util.List;

/**
 * The atlas categories, one row each; a tapped row goes to the listener.
 */
public class TupuItemAdapter extends BaseQuickAdapter<TupuItem, BaseViewHolder> {

    /**
     * Receives the tapped category's TupuItem.
     */
    public interface IListener {
        void onItemClick(TupuItem item);
    }

    private IListener mListener;

    public TupuItemAdapter() {
        super(R.layout.item_tupu);
        // With no listener set, taps are ignored.
        setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                mListener.onItemClick(getItem(position));
            }
        });
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the whole list through BaseQuickAdapter.setList.
     */
    public void setItemList(List<TupuItem> itemList) {
        setList(itemList);
    }

    @Override
    protected void convert(BaseViewHolder holder, TupuItem item) {
        holder.setText(R.id.tupu_name, item.getName());
    }
}
