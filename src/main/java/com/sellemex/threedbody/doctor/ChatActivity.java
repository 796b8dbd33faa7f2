/*
 * Runs a chat screen with a doctor entirely on the device: messages live in a local list, what the
 * user types is appended, and one second after each send a fixed offline reply is appended as if
 * from the doctor. onCreate must read the Doctor before initView, because initView ends in
 * generateFirstMsg, which uses the doctor's resName for the opening greeting. Every append passes
 * the same whole list back to MsgAdapter and scrolls to the last index. Of the four registered
 * buttons, onClick acts only on send.
 */
package com.sellemex.threedbody.doctor;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.TopTitleBarActivity;
import com.sellemex.threedbody.doctor.adpter.MsgAdapter;
import com.sellemex.threedbody.doctor.entity.Doctor;
import com.sellemex.threedbody.doctor.entity.Message;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends TopTitleBarActivity implements View.OnClickListener {

    private Doctor mDoctor;
    /**
     * The single list owned by this screen; the adapter is handed this same list after every
     * change.
     */
    private List<Message> mMsgList = new ArrayList<>();

    private RecyclerView mRvMsgContainer;
    private MsgAdapter mAdapter;
    private View mViewVoice;
    private EditText mEtInput;
    private View mViewEmoji;
    private View mViewMore;
    private View mViewSend;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting intent must carry a Doctor under "extra_doctor", since generateFirstMsg
        // calls getResName on it without a null check.
        mDoctor = getIntent().getParcelableExtra("extra_doctor");
        // Created on the main thread in onCreate, so the delayed reply runs on the UI thread and
        // may touch views.
        mHandler = new Handler();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected String getTitleContent() {
        return getString(R.string.ask_doctor);
    }

    private void initView(){
        mRvMsgContainer = findViewById(R.id.msg_container);
        mViewVoice = findViewById(R.id.chat_voice);
        mEtInput = findViewById(R.id.chat_input);
        mViewEmoji = findViewById(R.id.chat_emoji);
        mViewMore = findViewById(R.id.chat_more);
        mViewSend = findViewById(R.id.chat_send);

        mViewVoice.setOnClickListener(this);
        mViewEmoji.setOnClickListener(this);
        mViewMore.setOnClickListener(this);
        mViewSend.setOnClickListener(this);

        mRvMsgContainer.setLayoutManager(new LinearLayoutManager(this));
        mRvMsgContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Applied above and below every item, so two neighbouring messages sit twice this
                // dimension apart.
                int offset = getResources().getDimensionPixelSize(R.dimen.chat_item_offset);
                outRect.set(0, offset, 0, offset);
            }
        });
        mAdapter = new MsgAdapter();
        mRvMsgContainer.setAdapter(mAdapter);
        generateFirstMsg();
    }

    private void generateFirstMsg(){
        Message msg = new Message();
        // Type 1 is used for every text message on this screen, sent or received.
        msg.setType(1);
        msg.setContent(getString(R.string.chat_first_message));
        // Marked as received and tagged with the doctor's resName so the adapter can show it on
        // the doctor's side.
        msg.setRecvMsg(true);
        msg.setFromUserId(mDoctor.getResName());
        mMsgList.add(msg);
        mAdapter.setMsgList(mMsgList);
    }

    private void sendMsg(){
        String content = mEtInput.getText().toString();
        // Only a zero-length input is rejected; text made of spaces is still sent.
        if (TextUtils.isEmpty(content)){
            ToastUtils.showShort(R.string.input_content);
            return;
        }
        Message msg = createSendTextMsg(content);
        mMsgList.add(msg);
        mAdapter.setMsgList(mMsgList);
        // With the greeting plus one sent message the size is 2, so this scrolls to position 1,
        // the new message.
        mRvMsgContainer.scrollToPosition(mMsgList.size() - 1);
        mEtInput.setText("");
        mEtInput.requestFocus();
        // Each send queues its own reply, so three quick sends produce three offline replies about
        // a second later.
        mHandler.postDelayed(taskResponse, 1000);
    }

    private Message createSendTextMsg(String content){
        Message msg = new Message();
        // Outgoing messages carry no fromUserId; only received ones name the doctor.
        msg.setRecvMsg(false);
        msg.setType(1);
        msg.setContent(content);
        return msg;
    }

    private Message createRecvTextMsg(String content){
        Message msg = new Message();
        msg.setRecvMsg(true);
        msg.setType(1);
        msg.setContent(content);
        msg.setFromUserId(mDoctor.getResName());
        return msg;
    }

    @Override
    public void onClick(View v) {
        // Compares by reference against the stored send view.
        if (v == mViewSend){
            sendMsg();
        }

    }

    // Canned "offline" reply shown a second after a message is sent
    private Runnable taskResponse = new Runnable() {
        @Override
        public void run() {
            // Appends the offline tip as a received doctor message and scrolls so it is visible.
            Message msg = createRecvTextMsg(getString(R.string.teacher_offline_tip));
            mMsgList.add(msg);
            mAdapter.setMsgList(mMsgList);
            mRvMsgContainer.scrollToPosition(mMsgList.size() - 1);
        }
    };
}
