/*
 * Activity that shows one large image with a collapsible list of named images; tapping an entry
 * swaps the large image. The int extra set by show() picks the title, the starting image and the
 * list contents from ImgResProvider. onCreate must read that extra in initData before initView,
 * because each init step branches on mType. Up and down arrows are kept in step with the list's
 * scroll position: once after a short delay at start, then on every scroll callback.
 */
package com.sellemex.threedbody.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevio.android.lib.base.adapter.Interface.IOnItemClickListener;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.BaseActivity;
import com.sellemex.threedbody.home.adapter.ImgNameAdapter;
import com.sellemex.threedbody.home.entity.ImgNameItem;

public class ShowImgAcitivity extends BaseActivity implements View.OnClickListener, IOnItemClickListener {

    private static final String TAG = "ShowImgAcitivity";
    private static final String TYPE = "type";

    private View mViewShowList;
    private View mViewHideList;
    private View mViewListContainer;

    private RecyclerView mRvContainer;

    private int mType = 0;
    private TextView mTvTitle;
    private ImageView mIvShowImg;

    private View mArrowUpContainer;
    private View mArrowDownContainer;

    /**
     * Launcher that stores type under TYPE. initData reads it back and uses 0 when it is absent.
     */
    public static void show(Context context, int type) {
        Intent intent = new Intent(context, ShowImgAcitivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_img);

        // This order is required: initTitle, initShowImg and initRvContainer all branch on mType,
        // which initData sets.
        initData();
        initView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.show_list) {
            handleClickShowList();
        } else if (id == R.id.hide_list) {
            handleClickHideList();
        }
    }


    @Override
    public void onItemClick(View item, Object data) {
        ImgNameItem imgNameItem = (ImgNameItem) data;
        mIvShowImg.setImageResource(imgNameItem.getImgId());
    }

    private void initData() {
        // A missing extra gives 0, which selects the yundong_jirou title and the jirou_ceshendun
        // image.
        mType = getIntent().getIntExtra(TYPE, 0);
    }

    private void initView() {

        View back = findViewById(R.id.back);
        back.setOnClickListener(this);

        mViewShowList = findViewById(R.id.show_list);
        mViewHideList = findViewById(R.id.hide_list);

        mViewShowList.setOnClickListener(this);
        mViewHideList.setOnClickListener(this);

        mViewListContainer = findViewById(R.id.list_container);

        mArrowUpContainer = findViewById(R.id.arrow_up);
        mArrowDownContainer = findViewById(R.id.arrow_down);

        initTitle();
        initShowImg();
        initRvContainer();
    }

    private void initRvContainer() {
        mRvContainer = findViewById(R.id.rv_container);

        mRvContainer.addOnScrollListener(mOnScrollListener);

        // The override gives rows full width and content height whenever an item view arrives
        // without its own layout params.
        RecyclerView.LayoutManager lm = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        mRvContainer.setLayoutManager(lm);

        ImgNameAdapter adapter = new ImgNameAdapter();
        adapter.setListener(this);
        adapter.setListDatas(ImgResProvider.getByType(mType));
        mRvContainer.setAdapter(adapter);
        // The first arrow check waits 50 ms so that items have been laid out. Before layout, the
        // find*CompletelyVisibleItemPosition calls return -1, which would show the up arrow
        // wrongly.
        mRvContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkToShowArrowContainer(mRvContainer);
            }
        }, 50);
    }

    private void initTitle() {
        mTvTitle = findViewById(R.id.title);
        // 0 selects yundong_jirou and any other value selects jingluo. initShowImg tests for 1
        // instead, so the two methods agree only for types 0 and 1.
        if (mType == 0) {
            mTvTitle.setText(R.string.yundong_jirou);
        } else {
            mTvTitle.setText(R.string.jingluo);
        }
    }

    private void initShowImg() {
        mIvShowImg = findViewById(R.id.show_image);

        if ( mType == 1 ) {
            mIvShowImg.setImageResource(R.drawable.xueweizong_img);
        } else {
            mIvShowImg.setImageResource(R.drawable.jirou_ceshendun);
        }
    }

    /**
     * Both toggles are hidden and then the target is shown, so exactly one of show_list and
     * hide_list is visible. GONE also removes the hidden one from the layout.
     */
    private void showListTextView(View targetView) {
        mViewShowList.setVisibility(View.GONE);
        mViewHideList.setVisibility(View.GONE);
        targetView.setVisibility(View.VISIBLE);
    }

    /**
     * Once the list is open, the visible toggle becomes the one that closes it.
     */
    private void handleClickShowList() {
        showListTextView(mViewHideList);
        mViewListContainer.setVisibility(View.VISIBLE);
    }

    private void handleClickHideList() {
        showListTextView(mViewShowList);
        mViewListContainer.setVisibility(View.GONE);
    }

    /**
     * onScrollStateChanged only calls super. onScrolled re-evaluates the arrows after every scroll
     * step.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            checkToShowArrowContainer(recyclerView);
        }
    };

    // Hides the up/down arrows when the list is scrolled to its start/end.
    private void checkToShowArrowContainer(RecyclerView rv) {
        // The cast relies on the LinearLayoutManager set in initRvContainer. Example: with 5 items
        // that are all fully visible, first is 0 and last is 4, so both arrows become INVISIBLE.
        // With an empty list, first is -1, so the up arrow stays visible, while last (-1) equals
        // count-1 (-1), so the down arrow hides. INVISIBLE keeps the arrow's space, so the list
        // does not shift.
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        int first = lm.findFirstCompletelyVisibleItemPosition();
        int last = lm.findLastCompletelyVisibleItemPosition();

        if ( first == 0 ) {
            mArrowUpContainer.setVisibility(View.INVISIBLE);
        } else {
            mArrowUpContainer.setVisibility(View.VISIBLE);
        }

        if ( last == rv.getAdapter().getItemCount() - 1 ) {
            mArrowDownContainer.setVisibility(View.INVISIBLE);
        } else {
            mArrowDownContainer.setVisibility(View.VISIBLE);
        }
    }
}
