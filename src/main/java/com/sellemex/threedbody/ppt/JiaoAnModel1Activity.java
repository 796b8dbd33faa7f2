/*
 * Screen that lists a fixed set of ten lesson-plan documents in a two-column RecyclerView grid.
 * Each entry pairs a cover drawable, a title string and an asset file name.
 * JiaoAnItemDetailActivity copies the asset with that file name and opens it when it receives such
 * an item, so each name must match an asset exactly. The list is built once in initView and handed
 * to JiaoAnModelRvAdapter.
 */
package com.sellemex.threedbody.ppt;

import android.os.Bundle;
import android.widget.GridView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.TopTitleBarActivity;
import com.sellemex.threedbody.ppt.adapter.JiaoAnModelRvAdapter;
import com.sellemex.threedbody.ppt.entity.JiaoAnModelItem;

import java.util.ArrayList;
import java.util.List;

public class JiaoAnModel1Activity extends TopTitleBarActivity {

    private RecyclerView mRvView;
    private GridView mGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaoan_model1;
    }

    @Override
    protected String getTitleContent() {
        return getString(R.string.ppt_model);
    }

    private void initView() {
        mRvView = findViewById(R.id.jiaoan_item_container);
        // A grid with 2 spans lays the ten entries out in five rows.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRvView.setLayoutManager(manager);

        JiaoAnModelRvAdapter adapter = new JiaoAnModelRvAdapter();
        adapter.setItemList(loadItemList());
        mRvView.setAdapter(adapter);
    }

    /**
     * The list order is the display order. File names mix .ppt and .pptx and must keep the exact
     * extension of the matching asset.
     */
    private List<JiaoAnModelItem> loadItemList() {
        List<JiaoAnModelItem> items = new ArrayList<>();
        items.add(new JiaoAnModelItem(R.drawable.ppt_book_1, R.string.rtjpx_lugu, "rtjpx_lugu.ppt"));
        items.add(new JiaoAnModelItem(R.drawable.ppt_book_2, R.string.rtjpx_qggjp, "rtjpx_qggjp.ppt"));
        items.add(new JiaoAnModelItem(R.drawable.ppt_book_3, R.string.rtjpx_xhxt, "rtjpx_xhxt.ppt"));
        items.add(new JiaoAnModelItem(R.drawable.ppt_book_4, R.string.rtjpx_slx, "rtjpx_slx.ppt"));
        items.add(new JiaoAnModelItem(R.drawable.ppt_book_5, R.string.rtjpx_neizang, "rtjpx_neizang.pptx"));
        items.add(new JiaoAnModelItem(R.drawable.ppt_book_6, R.string.rtjpx_glj, "rtjpx_glj.pptx"));
        items.add(new JiaoAnModelItem(R.drawable.ppt_book_7, R.string.rtjpx_syksfx, "rtjpx_syksfx.ppt"));
        items.add(new JiaoAnModelItem(R.drawable.ppt_book_8, R.string.rtjpx_rtxt, "rtjpx_rtxt.ppt"));
        items.add(new JiaoAnModelItem(R.drawable.ppt_book_9, R.string.rtjpx_yyrtjpx, "rtjpx_yyrtjpx.ppt"));
        items.add(new JiaoAnModelItem(R.drawable.ppt_book_10, R.string.rtjpx_ydxt, "rtjpx_ydxt.ppt"));
        return items;
    }
}
