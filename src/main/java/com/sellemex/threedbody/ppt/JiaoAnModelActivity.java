/*
 * Shows a fixed grid of ten lesson-plan entries and opens a detail screen for the one tapped.
 * initView fills a JiaoAnModelAdapter with the list built by loadItemList and registers this
 * activity as the grid's click listener. onItemClick reads the tapped entry back out of that
 * adapter by position, and showItem sends it to JiaoAnItemDetailActivity as an intent extra. The
 * layout and title come from the getLayoutId and getTitleContent overrides that
 * TopTitleBarActivity declares.
 */
package com.sellemex.threedbody.ppt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.TopTitleBarActivity;
import com.sellemex.threedbody.ppt.adapter.JiaoAnModelAdapter;
import com.sellemex.threedbody.ppt.entity.JiaoAnModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 教案列表页面
 */
public class JiaoAnModelActivity extends TopTitleBarActivity implements AdapterView.OnItemClickListener {
    private GridView mGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaoan_model;
    }

    @Override
    protected String getTitleContent() {
        return getString(R.string.jiaoan_model);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position indexes straight into the adapter's own list. This works because the
        // grid shows that list in order, with nothing inserted before it.
        JiaoAnModelAdapter adapter = (JiaoAnModelAdapter) parent.getAdapter();
        JiaoAnModelItem item = adapter.getItemList().get(position);
        showItem(item);
    }

    private void initView() {
        mGridView = findViewById(R.id.grid);
        JiaoAnModelAdapter adapter = new JiaoAnModelAdapter(this);
        adapter.setItemList(loadItemList());
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(this);
    }

    /**
     * Each entry pairs a cover drawable, a title string and a file name, and the order here is the
     * grid order. Entries five and six name .pptx files, while the other eight name .ppt files.
     */
    private List<JiaoAnModelItem> loadItemList() {
        List<JiaoAnModelItem> itemList = new ArrayList<>();
        itemList.add(new JiaoAnModelItem(R.drawable.ppt_book_1, R.string.rtjpx_lugu, "rtjpx_lugu.ppt"));
        itemList.add(new JiaoAnModelItem(R.drawable.ppt_book_2, R.string.rtjpx_qggjp, "rtjpx_qggjp.ppt"));
        itemList.add(new JiaoAnModelItem(R.drawable.ppt_book_3, R.string.rtjpx_xhxt, "rtjpx_xhxt.ppt"));
        itemList.add(new JiaoAnModelItem(R.drawable.ppt_book_4, R.string.rtjpx_slx, "rtjpx_slx.ppt"));
        itemList.add(new JiaoAnModelItem(R.drawable.ppt_book_5, R.string.rtjpx_neizang, "rtjpx_neizang.pptx"));
        itemList.add(new JiaoAnModelItem(R.drawable.ppt_book_6, R.string.rtjpx_glj, "rtjpx_glj.pptx"));
        itemList.add(new JiaoAnModelItem(R.drawable.ppt_book_7, R.string.rtjpx_syksfx, "rtjpx_syksfx.ppt"));
        itemList.add(new JiaoAnModelItem(R.drawable.ppt_book_8, R.string.rtjpx_rtxt, "rtjpx_rtxt.ppt"));
        itemList.add(new JiaoAnModelItem(R.drawable.ppt_book_9, R.string.rtjpx_yyrtjpx, "rtjpx_yyrtjpx.ppt"));
        itemList.add(new JiaoAnModelItem(R.drawable.ppt_book_10, R.string.rtjpx_ydxt, "rtjpx_ydxt.ppt"));
        return itemList;
    }

    /**
     * The whole item travels in the intent under the key the detail screen defines, so
     * JiaoAnModelItem must stay Parcelable or Serializable for putExtra to accept it.
     */
    private void showItem(JiaoAnModelItem item) {
        Intent intent = new Intent(this, JiaoAnItemDetailActivity.class);
        intent.putExtra(JiaoAnItemDetailActivity.EXTRA_ITEM, item);
        startActivity(intent);
    }

}
