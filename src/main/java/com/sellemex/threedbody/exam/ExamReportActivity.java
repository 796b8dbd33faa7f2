/*
 * Shows the result of the exam just submitted, using state in the ExamManager singleton. It
 * displays a title built from the current function type, the right-answer count, a number grid of
 * the current question list, and a summary with the total, the right count and a percentage. Both
 * analysis buttons and taps on a grid number switch the manager's function type to an analysis
 * type. They then open ExamActivity, which reads that type to choose its list.
 */
package com.sellemex.threedbody.exam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.exam.adapter.QuesNumAdapter;
import com.sellemex.threedbody.home.MainActivity;

public class ExamReportActivity extends BaseExamActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView mTvReportTitle;
    private TextView mTvRightQuesNum;
    private GridView mQuesNumContainer;
    private Button mBtAllAnalysis;
    private Button mBtErrorAnalysis;
    private TextView mTvDesc;
    private ScrollView mScrollContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_report;
    }

    @Override
    protected String getTitleContent() {
        return getString(R.string.test_report);
    }

    @Override
    public void onClick(View v) {
        // Only the two analysis buttons register this listener, so any view other than the error
        // button means all-question analysis (7).
        if(v == mBtErrorAnalysis) {
            // error question analysis
            startExamActivity(6, -1);
        } else {
            // all question analysis
            startExamActivity(7, -1);
        }
    }

    @Override
    protected void onBack() {
        super.onBack();
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A grid tap opens the all-question analysis at that index. Type 7 shows the manager's
        // current list, the same list the grid is built from.
        startExamActivity(7, position);
    }

    private void initView() {
        mScrollContainer = findViewById(R.id.scroll_container);
        mTvReportTitle = findViewById(R.id.exam_report_title);
        mTvRightQuesNum = findViewById(R.id.right_ques_num);
        mQuesNumContainer = findViewById(R.id.ques_num_container);
        mQuesNumContainer.setOnItemClickListener(this);
        mTvDesc = findViewById(R.id.exam_situation_desc);
        mBtErrorAnalysis = findViewById(R.id.error_ques_analysis);
        mBtAllAnalysis = findViewById(R.id.all_ques_analysis);
        mBtAllAnalysis.setOnClickListener(this);
        mBtErrorAnalysis.setOnClickListener(this);
        updateView();
        // Posted so the scroll to the top runs on a later message, after the grid and texts set in
        // updateView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollContainer.scrollTo(0, 0);
            }
        }, 50);
    }

    private void updateView() {
        final String examReportTitle = getString(R.string.exam_report_type,
                getTitleContentByType(ExamManager.getInstance().getFunType()));
        mTvReportTitle.setText(examReportTitle);
        int rightAnswerCount = ExamManager.getInstance().getSelRightAnswerCount();
        mTvRightQuesNum.setText(rightAnswerCount + "");
        QuesNumAdapter adapter = new QuesNumAdapter(this, 2);
        mQuesNumContainer.setAdapter(adapter);
        adapter.setInfoList(ExamManager.getInstance().getQuesInfoList());
        int quesInfoSize = ExamManager.getInstance().getQuesInfoList().size();
        // Integer percentage, truncated: 7 right out of 9 gives 700 / 9 = 77, shown as "77%".
        int rightAnswerRate = rightAnswerCount * 100 / quesInfoSize;
        String desc = getString(R.string.exam_situation_desc,
                quesInfoSize, rightAnswerCount, rightAnswerRate + "%");
        mTvDesc.setText(desc);
    }

    private void startExamActivity(int funType, int pos) {
        // Set before starting, because ExamActivity takes its type from the manager.
        ExamManager.getInstance().setFunType(funType);
        Intent intent = new Intent(this, ExamActivity.class);
        // The buttons pass -1, which skips the extra, so ExamActivity opens at the first question.
        if(pos >= 0) {
            intent.putExtra("extra_pos", pos);
        }
        startActivity(intent);
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }


}
