/*
 * Pages horizontally through questions, one per screen. The list depends on the ExamManager
 * singleton's current function type: the error list for 6, stored wrong questions for 8, starred
 * questions for 9, and the current exam list otherwise. Every creation or new intent rebuilds the
 * adapter and title, and scrolls to "extra_pos" when it is given. Whenever the shown question
 * changes, the title bar's star toggle is synced from the manager's star list. Toggling the star
 * adds or removes the current question and saves the star ids through PrefUtil. The submit button
 * opens the answer card.
 */
package com.sellemex.threedbody.exam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.db.entity.QuesInfo;
import com.sellemex.threedbody.exam.adapter.QuesAdapter;
import com.sellemex.threedbody.util.PrefUtil;

import java.util.List;

public class ExamActivity extends BaseExamActivity implements View.OnClickListener {

    private static final String TAG = "ExamActivity";

    /**
     * Copied from the manager in checkToUpdate; it stays -1 until then.
     */
    private int mFunType = -1;
    private RecyclerView mRvQuesContainer;
    private Button mBtSubmit;
    private QuesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        checkToUpdate(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkToUpdate(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    protected String getTitleContent() {
        int funType = ExamManager.getInstance().getFunType();
        return getTitleContentByType(funType);
    }


    @Override
    public void onClick(View v) {
        if(v == mBtSubmit) {
            submit();
        }
    }

    @Override
    protected void onStar(boolean isChecked) {
        super.onStar(isChecked);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRvQuesContainer.getLayoutManager();
        // The star applies to the first fully visible page. With one full-size page per question
        // this is the page on screen. Mid-swipe, when no page is fully visible, the value is -1,
        // which the range check below rejects.
        int pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        Log.e(TAG, "onStar : pos = " + pos);
        QuesAdapter adapter = (QuesAdapter) mRvQuesContainer.getAdapter();
        List<QuesInfo> quesInfoList = adapter.getQuesInfoList();
        if(quesInfoList == null || quesInfoList.size() == 0
                || pos < 0 || pos >= quesInfoList.size()) {
            return;
        }
        QuesInfo quesInfo = quesInfoList.get(pos);
        if(isChecked) {
            ExamManager.getInstance().addQuesIdToStarList(quesInfo);
            ToastUtils.showShort(R.string.have_star);
        } else {
            ExamManager.getInstance().delQuesIdFromStarList(quesInfo);
            ToastUtils.showShort(R.string.have_cancel_star);
        }
        // The whole star id list is persisted after every toggle.
        PrefUtil.getInstance().saveStarQuesList(ExamManager.getInstance().getStarQuesIdList());
    }

    private void initView() {
        showStar();
        mRvQuesContainer = findViewById(R.id.ques_container);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvQuesContainer.setLayoutManager(linearLayoutManager);
        mRvQuesContainer.addOnScrollListener(mOnScrollListener);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRvQuesContainer);
        mBtSubmit = findViewById(R.id.submit_exam);
        mBtSubmit.setOnClickListener(this);
    }

    private void checkToUpdate(Intent intent) {
        mFunType = ExamManager.getInstance().getFunType();
        // A new adapter is made on each call, since the function type and list may differ from the
        // previous intent. The adapter is attached before its list is set.
        mAdapter = new QuesAdapter(mFunType, mRvQuesContainer);
        mAdapter.setListener(mQuesAdapterListener);
        mRvQuesContainer.setAdapter(mAdapter);
        mAdapter.setQuesInfoList(loadQuesInfos());
        final String title = getTitleContentByType(mFunType);
        updateTitle(title);
        // Analysis and review types have nothing to submit, so the button is hidden.
        if(ExamConst.isAnalysisType(mFunType)) { //解析or回看
            mBtSubmit.setVisibility(View.GONE);
        }
        // A missing extra gives -1: there is no scroll, and the star shows the first question's
        // state. For example, extra_pos 3 scrolls to index 3 after 50 ms, while the star is synced
        // from index 3 immediately.
        final int pos = intent.getIntExtra("extra_pos", -1);
        if(pos >= 0) {
            // Posted rather than run at once, so the scroll happens on a later message, after this
            // setup of the new adapter and list.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRvQuesContainer.scrollToPosition(pos);
                }
            }, 50);
            setStarByPos(pos);
        } else {
            setStarByPos(0);
        }
    }

    private List<QuesInfo> loadQuesInfos() {
        // Reads the type again from the manager. It is called from checkToUpdate right after
        // mFunType was copied, so both hold the same value.
        int funType = ExamManager.getInstance().getFunType();
        List<QuesInfo> quesInfoList = null;
        if(funType == 6) {
            quesInfoList = ExamManager.getInstance().getErrorQuesInfoList();
        } else if(funType == 8) {
            quesInfoList = ExamManager.getInstance().getHistoryErrInfoList();
        } else if(funType == 9) {
            quesInfoList = ExamManager.getInstance().getHistoryStarInfoList();
        } else {
            quesInfoList = ExamManager.getInstance().getQuesInfoList();
        }
        return quesInfoList;
    }

    private void submit() {
        startActivity(new Intent(this, DtCardActivity.class));
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Acts only once a swipe settles; intermediate scroll states are ignored.
            if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                setStarByPos(pos);
            }
        }
    };

    private QuesAdapter.IQuesAdapterListener mQuesAdapterListener = new QuesAdapter.IQuesAdapterListener() {
        @Override
        public void onScrollTo(int pos) {
            setStarByPos(pos);
        }
    };

    private void setStarByPos(int pos) {
        QuesAdapter adapter = (QuesAdapter) mRvQuesContainer.getAdapter();
        List<QuesInfo> quesInfoList = adapter.getQuesInfoList();
        // Positions out of range, including -1, leave the toggle as it was.
        if(quesInfoList == null) {
            return;
        }
        if(pos >= 0 && pos < quesInfoList.size()) {
            QuesInfo quesInfo = quesInfoList.get(pos);
            boolean isStarQues = ExamManager.getInstance().isStarQues(quesInfo);
            setStarChecked(isStarQues);
        }
    }

}
