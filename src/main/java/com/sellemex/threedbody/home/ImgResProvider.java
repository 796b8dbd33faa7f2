/*
 * Builds the image and label lists for the two image sets. Type 0 yields three muscle images and
 * type 1 three meridian images. Any other type yields an empty list.
 */
package com.sellemex.threedbody.home;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.home.entity.ImgNameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The named images of ShowImgAcitivity: type 0 the muscles, type 1 the meridians, any other type
 * none.
 */
public class ImgResProvider {

    public static List<ImgNameItem> getByType(int type) {
        // A fresh list on each call, so callers may change it freely.
        List<ImgNameItem> list = new ArrayList<>();
        if (type == 0) {
            // Entries are added in the order the names will be listed.
            list.add(new ImgNameItem(R.drawable.jirou_ceshendun, "侧身肌群"));
            list.add(new ImgNameItem(R.drawable.jirou_zhengmian, "正面肌群"));
            list.add(new ImgNameItem(R.drawable.jirou_beimian, "背面肌群"));
        } else if (type == 1) {
            list.add(new ImgNameItem(R.drawable.xueweizong_img, "穴位总图"));
            list.add(new ImgNameItem(R.drawable.jingluo_feijing, "手太阴肺经"));
            list.add(new ImgNameItem(R.drawable.jingluo_weijing, "足阳明胃经"));
        }
        return list;
    }
}
