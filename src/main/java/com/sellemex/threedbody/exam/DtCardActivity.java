/*
 * Shows an answer card: a grid of question numbers for the current question list held by the
 * ExamManager singleton, titled by the manager's current function type. Tapping a number opens
 * ExamActivity at that index. The submit button asks for confirmation through a
 * ConfirmCancelDialog. On confirm the exam is submitted to the manager, the report screen opens
 * and this screen closes.
 */
package com.sellemex.threedbody.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.dialog.ConfirmCancelDialog;
import com.sellemex.threedbody.exam.adapter.QuesNumAdapter;

public class DtCardActivity extends BaseExamActivity implements View.OnClickListener, ConfirmCancelDialog.IListener, AdapterView.OnItemClickListener {

    private TextView mTvTitle;
    private GridView mQuesNumContainer;
    private Button mBtSubLookAnswer;

    /**
     * Created on first use in showDialog and reused after that, so its listener and texts are set
     * only once.
     */
    private ConfirmCancelDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dt_card;
    }

    @Override
    protected String getTitleContent() {
        return getString(R.string.da_ti_card);
    }

    @Override
    public void onClick(View v) {
        if(v == mBtSubLookAnswer) {
            subAndLookAnswer();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ExamActivity.class);
        // The grid position is passed as the question index; ExamActivity scrolls to it and syncs
        // its star toggle from that question.
        intent.putExtra("extra_pos", position);
        startActivity(intent);
    }

    private void initView() {
        mTvTitle = findViewById(R.id.dt_card_title);
        mQuesNumContainer = findViewById(R.id.ques_num_container);
        mBtSubLookAnswer = findViewById(R.id.sub_exam_look_answer);
        mBtSubLookAnswer.setOnClickListener(this);
        QuesNumAdapter quesNumAdapter = new QuesNumAdapter(this, 1);
        mQuesNumContainer.setAdapter(quesNumAdapter);
        mQuesNumContainer.setOnItemClickListener(this);
        // The list is set after the adapter is attached to the grid. It is the same manager list
        // that ExamActivity shows for any type other than 6, 8 or 9.
        quesNumAdapter.setInfoList(ExamManager.getInstance().getQuesInfoList());
        updateTitle();
    }

    private void updateTitle() {
        int funType = ExamManager.getInstance().getFunType();
        String title = getTitleContentByType(funType);
        mTvTitle.setText(title);
    }

    private void subAndLookAnswer() {
        showDialog();
    }

    private void showDialog() {
        if(mDialog == null) {
            mDialog = new ConfirmCancelDialog(this);
            mDialog.setListener(this);
            mDialog.setContent(R.string.jiao_juan_confirm_tip);
            mDialog.setConfirmText(R.string.jiao_juan);
            mDialog.setCancelText(R.string.cancel);
        }
        mDialog.show();
    }

    @Override
    public void onConfirm() {
        // Submission is recorded in the manager before the report opens, because the report reads
        // the right-answer count from the manager. finish removes the card, so going back from the
        // report does not land here.
        ExamManager.getInstance().onSubmitExam();
        startActivity(new Intent(this, ExamReportActivity.class));
        finish();
    }

    /**
     * Takes no action, so the exam stays unsubmitted.
     */
    @Override
    public void onCancel() {

    }

}
