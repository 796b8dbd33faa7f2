/*
 * Lists either the stored wrong-answer questions (type 8) or the starred questions (any other
 * type) from the ExamManager singleton, chosen by the "extra_type" intent extra. Delete mode turns
 * on selection in the adapter and shows the confirm bar. Confirming removes the selected rows from
 * the adapter, removes their ids from the matching manager list, and saves that list through
 * PrefUtil. Tapping a row sets the manager's function type to this screen's type and opens
 * ExamActivity at that question's index in the manager's list.
 */
package com.sellemex.threedbody.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.db.entity.QuesInfo;
import com.sellemex.threedbody.exam.adapter.StarErrQuesAdapter;
import com.sellemex.threedbody.exam.entity.StarErrQuesItem;
import com.sellemex.threedbody.util.PrefUtil;

import java.util.ArrayList;
import java.util.List;

public class ErrorCollectionActivity extends BaseExamActivity implements View.OnClickListener {

    // 8: my error questions, otherwise my collection
    private int mType;
    private RecyclerView mRvQuesContainer;
    private StarErrQuesAdapter mAdapter;
    private View mViewBtContainer;
    private View mViewDelConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_collection;
    }

    @Override
    protected String getTitleContent() {
        Intent intent = getIntent();
        mType = intent.getIntExtra("extra_type", 8);
        return getTitleContentByType(mType);
    }

    @Override
    public void onClick(View v) {
        if(v == mViewDelConfirm) {
            delete();
        }
    }

    @Override
    protected void onDelete() {
        // Switches the rows into edit mode and reveals the bar that holds the delete confirm view.
        super.onDelete();
        showBtContainer(true);
        mAdapter.enableEdit(true);
    }

    @Override
    protected void onSelAll() {
        super.onSelAll();
        mAdapter.selectedAll(true);
    }

    @Override
    protected void onCancelSelAll() {
        super.onCancelSelAll();
        mAdapter.selectedAll(false);
    }

    private void initView() {
        showDel();
        mViewBtContainer = findViewById(R.id.bt_container);
        mViewDelConfirm = findViewById(R.id.del_confirm);
        mViewDelConfirm.setOnClickListener(this);
        mRvQuesContainer = findViewById(R.id.ques_container);
        mRvQuesContainer.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StarErrQuesAdapter();
        mAdapter.setListener(mStarErrQuesListener);
        mAdapter.setItemList(loadStarErrQuesItem());
        mRvQuesContainer.setAdapter(mAdapter);
    }

    private void showBtContainer(boolean isShow) {
        int visible = View.GONE;
        if(isShow) {
            visible = View.VISIBLE;
        }
        mViewBtContainer.setVisibility(visible);
    }

    private List<StarErrQuesItem> loadStarErrQuesItem() {
        List<QuesInfo> infoList;
        // Each QuesInfo is wrapped in its own StarErrQuesItem in the manager's order. An empty
        // history gives an empty list.
        if(mType == 8) {
            infoList = ExamManager.getInstance().getHistoryErrInfoList();

        } else {
            infoList = ExamManager.getInstance().getHistoryStarInfoList();
        }
        List<StarErrQuesItem> itemList = new ArrayList<>();
        for(QuesInfo info : infoList) {
            StarErrQuesItem item = new StarErrQuesItem();
            item.setQuesInfo(info);
            itemList.add(item);
        }
        return itemList;
    }

    private void delete() {
        // The adapter drops the selected rows and returns them. When none were selected (null or
        // empty), nothing is removed from the manager and nothing is saved.
        List<StarErrQuesItem> itemList = mAdapter.delSelectedItems();
        if(itemList != null && itemList.size() != 0) {
            for(StarErrQuesItem item : itemList) {
                if(mType == 8) {
                    ExamManager.getInstance().delQuesIdFromErrList(item.getQuesInfo());
                } else {
                    ExamManager.getInstance().delQuesIdFromStarList(item.getQuesInfo());
                }
            }
            // The whole id list is saved once, after all removals. For example, deleting three
            // starred questions makes three manager removals and one save.
            if(mType == 8) {
                PrefUtil.getInstance().saveErrQuesList(ExamManager.getInstance().getErrorQuesIdList());
            } else {
                PrefUtil.getInstance().saveStarQuesList(ExamManager.getInstance().getStarQuesIdList());
            }
        }
    }

    private StarErrQuesAdapter.IStarErrQuesAdapterListener mStarErrQuesListener = new StarErrQuesAdapter.IStarErrQuesAdapterListener() {
        @Override
        public void onItemClick(StarErrQuesItem item) {
            // The index comes from the manager's id list rather than from the row position.
            // ExamActivity uses it to scroll within the history list it loads for type 8 or 9.
            int pos = 0;
            if(mType == 8) {
                pos = ExamManager.getInstance().getPosInErrIdList(item.getQuesInfo());
            } else {
                pos = ExamManager.getInstance().getPosInStarIdList(item.getQuesInfo());
            }
            startExamActivity(pos);
        }
    };

    private void startExamActivity(int pos) {
        // Must be set before starting, because ExamActivity reads the type from the manager, not
        // from the intent, to choose its list and title.
        ExamManager.getInstance().setFunType(mType);
        Intent intent = new Intent(this, ExamActivity.class);
        intent.putExtra("extra_pos", pos);
        startActivity(intent);
    }


}
