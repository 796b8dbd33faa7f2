/*
 * Lists image names from ImgNameItem rows and forwards taps to an IOnItemClickListener. The click
 * handler is registered once in the constructor. Each tap looks up the row's item by position and
 * passes it on with the tapped view.
 */
package com.sellemex.threedbody.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordevio.android.lib.base.adapter.Interface.IOnItemClickListener;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.home.entity.ImgNameItem;

import java.util.List;

/**
 * The names of the images; a tapped row hands its view and its ImgNameItem to the listener.
 */
public class ImgNameAdapter extends BaseQuickAdapter<ImgNameItem, BaseViewHolder> {
    private IOnItemClickListener mListener;

    public ImgNameAdapter() {
        super(R.layout.item_img_name);
        // Until setListener is called, taps are ignored.
        setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                mListener.onItemClick(view, getItem(position));
            }
        });
    }

    public void setListener(IOnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the whole list through BaseQuickAdapter.setList.
     */
    public void setListDatas(List<ImgNameItem> list) {
        setList(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgNameItem item) {
        // Only the name is bound; the image id travels to the listener with the item.
        holder.setText(R.id.img_name, item.getName());
    }
}
