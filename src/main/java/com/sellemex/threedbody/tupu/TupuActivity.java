/*
 * Lists anatomy chart categories in a vertical RecyclerView and opens the matching chart screen.
 * The categories come from TupuParser.parseTupuItem, and this activity acts as the adapter's click
 * listener. A tap turns the category's name into an integer type from 1 to 7. That type is passed
 * to TupuDetailActivity under "extra_type", and TupuDetailActivity picks its chart resource from
 * it.
 */
package com.sellemex.threedbody.tupu;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.TopTitleBarActivity;
import com.sellemex.threedbody.tupu.adapter.TupuItemAdapter;

import java.util.List;

public class TupuActivity extends TopTitleBarActivity implements TupuItemAdapter.IListener {
    private RecyclerView mRvContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiepou_tupu;
    }

    @Override
    protected String getTitleContent() {
        return getString(R.string.jiepou_tupu);
    }


    @Override
    public void onItemClick(TupuItem item) {
        String name = item.getName();
        int type = 1;
        if ("肩".equals(name)) {
            type = 2;
        } else if ("手和肘".equals(name)) {
            type = 3;
        } else if ("脊柱".equals(name)) {
            type = 4;
        } else if ("胸腔".equals(name)) {
            type = 5;
        } else if ("膝和足".equals(name)) {
            type = 6;

        } else if ("全身".equals(name)) {
            type = 7;
        }
        startTupuDetailActivity(type);
    }

    private void initView() {
        mRvContainer = findViewById(R.id.jiepou_tupu_container);
        // Overriding the default params makes rows that arrive without their own params fill the
        // list's width.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {

            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }

        };
        mRvContainer.setLayoutManager(layoutManager);
        // Every row, including the last, gets a bottom gap of tupu_item_margin_bottom pixels and
        // no other offset.
        mRvContainer.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.tupu_item_margin_bottom));
            }
        });
        TupuItemAdapter adapter = new TupuItemAdapter();
        adapter.setListener(this);
        mRvContainer.setAdapter(adapter);
        List<TupuItem> itemList = TupuParser.parseTupuItem(this);
        adapter.setItemList(itemList);
    }

    private void startTupuDetailActivity(int type) {
        Intent intent = new Intent(this, TupuDetailActivity.class);
        // This key string has to match the one TupuDetailActivity reads, or that screen silently
        // falls back to type 1.
        intent.putExtra("extra_type", type);
        startActivity(intent);
    }
}
