/*
 * Personal info screen showing the user's nickname, with a row that opens the nickname editor and
 * a logout entry. It is subscribed to EventBus for its whole lifetime, refreshing the nickname on
 * type 3 events and the head image on type 4 events, so edits made in other screens show up here.
 * Logout calls LoginManager, broadcasts the change and closes the screen.
 */
package com.dordevio.android.lib.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.activity.TopTitleBarActivity;
import com.dordevio.android.lib.event.Event;
import com.dordevio.android.lib.event.EventDispatcher;
import com.dordevio.android.lib.user.LoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends TopTitleBarActivity implements View.OnClickListener {

    private static final String TAG = "PersonalInfoActivity";
    private View mViewLogout;
    private TextView mTvNickName;
    private View mViewNickContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Registration follows initView, so bus handlers only run after the views are looked up;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected int getLayoutId() {
        return R.layout.activity_base_personal_info;
    }

    protected String getTitleContent() {
        return getString(R.string.personal_info);
    }

    public void onClick(View v) {
       if (v == mViewLogout) {
           logout();
       } else if (v == mViewNickContainer) {
           startActivity(getModNickActivity());
       }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(Event event) {
        int type = event.getType();
        // Types 3 and 4 are the only ones acted on; any other event type is ignored.
        if (type == 3) {
            updateNickName();
        } else if (type == 4) {
            updateHeadImg();
        }

    }

    private void initView() {
        mViewNickContainer = findViewById(R.id.per_info_nick_container);
        mViewLogout = findViewById(R.id.per_info_exit_account);
        mTvNickName = findViewById(R.id.per_info_nick_name);
        if (mViewNickContainer != null) {
            mViewNickContainer.setOnClickListener(this);
        }
        if (mViewLogout != null) {
            mViewLogout.setOnClickListener(this);
        }
        // Fills the head image and nickname once at creation; later changes arrive through
        // handleBusEvent.
        updateViewsContent();
    }

    private void updateViewsContent() {
        updateHeadImg();
        updateNickName();
    }

    private void updateHeadImg() {

    }

    private void logout() {
        LoginManager.getInstance().logout();
        // The local logout runs before the broadcast, and finish comes last so this screen closes
        // after the notice is sent.
        EventDispatcher.notifyLogout();
        finish();
    }

    private void updateNickName() {
        if (mTvNickName == null) {
            return;
        }
        // getUserInfo is dereferenced directly, so it must return an object whenever this runs. A
        // null or empty nickname shows R.string.unknown instead.
        String nickName = LoginManager.getInstance().getUserInfo().getNick_name();
        if (TextUtils.isEmpty(nickName)) {
            nickName = getString(R.string.unknown);
        }
        mTvNickName.setText(nickName);
    }

    /**
     * Subclasses override this to open their own nickname editor from the nick row.
     */
    protected Class<? extends Activity> getModNickActivity() {
        return ModNickActivity.class;
    }

}
