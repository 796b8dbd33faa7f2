/*
 * Shows one anatomy chart image above a horizontal strip of named tabs, with the chart set chosen
 * by the "extra_type" integer from the intent. init reads that type, defaulting to 1. getItems
 * then maps it to an XML resource and parses it with TupuParser.parseTupuImageItem.
 * TupuImgItemAdapter is handed the ImageView so that it can change the picture itself. At startup
 * the first item's image is shown. The shang_la and xia_la views switch between a collapsed handle
 * and the tab container through showView.
 */
package com.sellemex.threedbody.tupu;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.BaseActivity;
import com.sellemex.threedbody.tupu.adapter.TupuImgItemAdapter;

import java.util.List;

public class TupuDetailActivity extends BaseActivity implements View.OnClickListener {
    private View mViewBack;
    private ImageView mImage;
    private ImageView mViewShangla;
    private ImageView mViewXiala;
    private View mTupuTabContainer;
    private RecyclerView mRvTabNameContainer;
    /**
     * Chart type from 1 to 7, set once by init. getItems reads it to choose the XML resource.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tupu_detail);

        // init must run before initView, because initView calls getItems, which depends on mType.
        init();

        initView();
    }

    @Override
    public void onClick(View view) {
        if (view == mViewBack) {
            finish();
        } else if (view == mViewXiala) {
            showView(mViewShangla);
        } else if (view == mViewShangla) {
            showView(mTupuTabContainer);
        }
    }

    private void init() {
        Intent intent = getIntent();
        // With no extra, the type is 1, which getItems maps to tupu_toujing.
        mType = intent.getIntExtra("extra_type", 1);
    }

    private void initView() {
        mViewBack = findViewById(R.id.back);
        mImage = findViewById(R.id.tupu_image);
        mViewShangla = findViewById(R.id.shang_la);
        mViewXiala = findViewById(R.id.xia_la);
        mTupuTabContainer = findViewById(R.id.tupu_tab_container);
        mRvTabNameContainer = findViewById(R.id.jiepou_tupu_container);

        mViewBack.setOnClickListener(this);
        mViewXiala.setOnClickListener(this);
        mViewShangla.setOnClickListener(this);
        // About 50 ms after setup, this clicks shang_la through onClick, so the screen opens with
        // the tab container shown and the handle hidden.
        mViewShangla.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewShangla.performClick();
            }
        }, 50);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTabNameContainer.setLayoutManager(manager);
        mRvTabNameContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int px = getResources().getDimensionPixelSize(R.dimen.tupu_name_item_right_offset);
                outRect.set(0, 0, px, 0);
            }
        });
        TupuImgItemAdapter adapter = new TupuImgItemAdapter(mImage);
        // The parsed list must hold at least one item, because the method ends by showing
        // itemList.get(0). An empty resource would throw there.
        List<TupuImageItem> itemList = getItems();
        adapter.setItemList(itemList);
        mRvTabNameContainer.setAdapter(adapter);

        // 默认显示第一项图片
        setImgContent(itemList.get(0));
    }

    /**
     * Hides both views, then shows only the one asked for, so at most one of them is visible
     * afterwards. Any other view is rejected with an exception.
     */
    private void showView(View view) {
        if (view == mViewShangla || view == mTupuTabContainer) {
            mViewShangla.setVisibility(View.GONE);
            mTupuTabContainer.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        } else {
            throw new IllegalArgumentException("The param view must be mViewShangla or mTupuTabContainer");
        }
    }

    /**
     * Types 2 to 7 each select their own chart file, and any other value keeps tupu_toujing. For
     * example, mType 5 loads tupu_xiongqiang.
     */
    private List<TupuImageItem> getItems() {
        int resId = R.xml.tupu_toujing;
        if (mType == 2) {
            resId = R.xml.tupu_jian;
        } else if (mType == 3) {
            resId = R.xml.tupu_shouzhou;

        } else if (mType == 4) {
            resId = R.xml.tupu_jizhu;

        } else if (mType == 5) {
            resId = R.xml.tupu_xiongqiang;

        } else if (mType == 6) {
            resId = R.xml.tupu_xizu;

        } else if (mType == 7) {
            resId = R.xml.tupu_quanshen;
        }
        return TupuParser.parseTupuImageItem(this, resId);
    }

    private void setImgContent(TupuImageItem item) {
        // The drawable is found by name at runtime, so it must exist in this package's drawables.
        // getIdentifier returns 0 when no drawable has that name.
        int resId = getResources().getIdentifier(item.getResName(), "drawable", getPackageName());
        mImage.setImageResource(resId);
    }
}
