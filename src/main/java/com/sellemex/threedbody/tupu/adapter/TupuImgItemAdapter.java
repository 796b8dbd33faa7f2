/*
 * Lists the image names of one atlas category. When a name is tapped, the ImageView given at
 * construction shows that image. The drawable is looked up from the item's resource name at tap
 * time.
 */
package com.sellemex.threedbody.tupu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.tupu.TupuImageItem;

import java.util.List;

/**
 * The strip of image names of one atlas category; a tapped name shows its drawable in the large
 * image.
 */
public class TupuImgItemAdapter extends BaseQuickAdapter<TupuImageItem, BaseViewHolder> {

    public TupuImgItemAdapter(ImageView image) {
        super(R.layout.item_tupu_name);
        setOnItemClickListener((adapter, view, position) -> {
            // The context comes from the image view, which is also where the resource lookup
            // happens.
            Context context = image.getContext();
            String resName = getItem(position).getResName();
            // getIdentifier searches the app's own drawables by name and returns 0 when no
            // drawable has that name.
            image.setImageResource(context.getResources().getIdentifier(resName, "drawable", context.getPackageName()));
        });
    }

    /**
     * Replaces the whole list through BaseQuickAdapter.setList.
     */
    public void setItemList(List<TupuImageItem> itemList) {
        setList(itemList);
    }

    @Override
    protected void convert(BaseViewHolder holder, TupuImageItem item) {
        holder.setText(R.id.tupu_name, item.getName());
    }
}
