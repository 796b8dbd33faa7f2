/*
 * Binds pptbean items to rows of item_zixun_layout. Only the title comes from the item. The date,
 * the view count and the icon are each chosen at random on every bind, so a row can show different
 * values each time it is rebound. getIcon turns the random index into an image address.
 */
package com.example.module_lzq_jiepaotwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.android.utils.http.BaseHttpHelper;
import com.example.module_lzq_jiepaotwo.R;
import com.example.module_lzq_jiepaotwo.bean.pptbean;
import com.example.module_lzq_jiepaotwo.utils.GlideRoundTransform;
import com.example.module_lzq_jiepaotwo.utils.RandomDateGenerator;

import java.util.Random;

public class Adapter_ppts extends BaseQuickAdapter<pptbean, BaseViewHolder> {
    public Adapter_ppts() {
        super(R.layout.item_zixun_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, pptbean item) {
        // A new generator with a fixed date range is built on each bind, and the date shown comes
        // from it rather than from the pptbean.
        RandomDateGenerator generator = new RandomDateGenerator("2025-07-01", "2025-08-10");
        String randomDate = generator.getRandomDate();
        holder.setText(R.id.tv_itemzixuntitle, item.getName());
        holder.setText(R.id.tv_itemzixundate, randomDate);
        // nextInt(5000) yields 0 to 4999, so the label runs from "100浏览" (draw 0) to "5099浏览"
        // (draw 4999).
        int viewCount = new Random().nextInt(5000) + 100;
        holder.setText(R.id.tv_itemzixunnumber, viewCount + "浏览");
        // nextInt(11) yields 0 to 10, which are exactly the indices getIcon handles. A larger
        // bound would make some rows fall back to the default image.
        int iconIndex = new Random().nextInt(11);
        // The chosen address goes through BaseHttpHelper.resolve, and Glide loads it with
        // GlideRoundTransform given 10 as its second argument.
        Glide.with(getContext()).load(BaseHttpHelper.resolve(getIcon(iconIndex))).transform(new GlideRoundTransform(getContext(), 10)).into((ImageView) holder.getView(R.id.iv_itemzixun_icon));
    }

    /**
     * Returns a fixed image address for indices 0 to 10; indices 1 and 6 give the same address as
     * the default.
     */
    private String getIcon(int index) {
        // Default kept when no branch matches, for example a negative index or one of 11 or more.
        String icon = "https://i0.hdslb.com/bfs/archive/20e604e3dd337c5289740f2fc2476baf0796927f.jpg";
        if (index == 0) {
            icon = "https://i0.hdslb.com/bfs/archive/13acb1a0235886592a748b222484afca23883dac.jpg";
        } else if (1 == index) {
            icon = "https://i0.hdslb.com/bfs/archive/20e604e3dd337c5289740f2fc2476baf0796927f.jpg";
        } else if (2 == index) {
            icon = "https://i0.hdslb.com/bfs/archive/674ba6b39cf769719652a425bbd3440b29eb2667.jpg";
        } else if (3 == index) {
            icon = "https://i0.hdslb.com/bfs/archive/0fa5758db89fc0ce017eb1eaac38c50928d7213c.jpg";
        } else if (4 == index) {
            icon = "https://i0.hdslb.com/bfs/archive/595bdae63440199f1d97a09dcc73f6fed9c59779.jpg";
        } else if (5 == index) {
            icon = "https://i0.hdslb.com/bfs/archive/6fe7613042128eae5c99817334815683b50cfe49.jpg";
        } else if (6 == index) {
            icon = "https://i0.hdslb.com/bfs/archive/20e604e3dd337c5289740f2fc2476baf0796927f.jpg";
        } else if (7 == index) {
            icon = "https://i0.hdslb.com/bfs/archive/cff1bfc74daf7a119c4eeed380ee3ba37db41f78.jpg";
        }else if (8==index){
            icon="https://i0.hdslb.com/bfs/archive/21fddf67ab59bc8d1b6cb736bb1de164cd2b5989.jpg";
        }else if (9==index){
            icon="https://i0.hdslb.com/bfs/archive/a3b23de6108b7a6ae10d598c3b04880f9985d725.jpg";
        }else if (10==index){
            icon="https://i0.hdslb.com/bfs/archive/77830ce8a757733d062ef25cb3f27eddad08cd96.jpg";
        }
        return icon;
    }
}
