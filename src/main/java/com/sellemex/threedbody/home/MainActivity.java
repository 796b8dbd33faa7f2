/*
 * Activity with a bottom tab bar (home, mine, 3D body) above a fragment container, plus a one-time
 * copy of the bundled data.db asset into the app's database directory. Taps on the tabs go through
 * onClick: home and mine go to selectTab, and the three_body tab goes to handleClick3dBody.
 * selectTab marks one tab as selected and, for home, shows a single reused AnatomyHomePageFragment
 * through showFragment. The three_body tab starts Activity_jiepaosand and leaves the tab selection
 * as it was. onCreate must call initView before selectTab, because selectTab compares against and
 * updates the tab fields.
 */
package com.sellemex.threedbody.home;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.common.android.utils.util.FileUtil;
import com.example.module_lzq_jiepaohome.fragment.AnatomyHomePageFragment;
import com.example.module_lzq_jiepaotwo.activity.Activity_jiepaosand;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";

    private TextView mTvHome;
    private TextView mTvMine;
    private TextView mTvThreeBody;

    private AnatomyHomePageFragment mHomeFragment;

    // 新增的插屏广告标示
    private final String NewInteractionAdTag = "NewInteractionAdTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        // initView has to run before selectTab, because the tab fields stay null until initView
        // assigns them.
        checkAppUpdate();
        initView();
        selectTab(mTvHome);
        // The copy runs synchronously on the main thread inside onCreate. On later launches it
        // returns at once, because the file is already there.
        copyDb();
    }

    // Copies the bundled data.db from assets into the database directory once.
    private void copyDb() {
        String dataBasePath = FileUtil.getDatabasePath(this);
        String destFilePath = dataBasePath + "/data.db";
        // An existing file is never overwritten; a failed copy is deleted, so the next start copies again.
        if (new File(destFilePath).exists()) {
            Log.i(TAG, "copyDb : the " + destFilePath + " has exist.");
            return;
        }
        InputStream in = null;
        FileOutputStream out = null;
        try {
            AssetManager assetManager = getAssets();
            in = assetManager.open("data.db");

            // mkdir creates only the last path level, so a missing parent makes it fail and the
            // method returns early. The finally block still closes the asset stream that is
            // already open.
            File file = new File(dataBasePath);
            if (!file.exists() && !file.mkdir()) {
                Log.e(TAG, "copyDb: mkdir " + dataBasePath + " failure.");
                return;
            }

            File dbFile = new File(destFilePath);
            if (!dbFile.exists()) {
                dbFile.createNewFile();
            }
            out = new FileOutputStream(dbFile);
            int i;
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, which ends the loop. A 2500-byte asset is
            // written in chunks of 1024, 1024 and 452 bytes.
            while ((i = in.read(buffer)) > 0) {
                out.write(buffer, 0, i);
            }
            out.flush();
        } catch (IOException e) {
            // Failures are logged and the partial file deleted; the caller gets no signal.
            e.printStackTrace();
            new File(destFilePath).delete();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. The three_body branch opens another screen and does not change
        // which tab is highlighted.
        int id = v.getId();
        if (id == R.id.home) {
            selectTab(mTvHome);
        } else if (id == R.id.mine) {
            selectTab(mTvMine);
        } else if (id == R.id.three_body) {
            handleClick3dBody();
        }
    }


    public void checkAppUpdate() {

    }

    private void initView() {
        mTvHome = findViewById(R.id.home);
        mTvMine = findViewById(R.id.mine);
        mTvThreeBody = findViewById(R.id.three_body);

        mTvHome.setOnClickListener(this);
        mTvMine.setOnClickListener(this);
        mTvThreeBody.setOnClickListener(this);
    }

    /**
     * The isVisible guard turns a repeat tap on the tab already shown into a no-op. With canBack
     * the fragment is added on top and a back-stack entry named after its class is recorded.
     * Without it, whatever is in the container is replaced and nothing is recorded.
     * commitAllowingStateLoss lets the commit run even after state has been saved, at the cost
     * that the change may be lost when the activity is restored.
     */
    private void showFragment(Fragment fragment, boolean canBack) {
        if (fragment.isVisible()) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (canBack) {
            transaction.add(R.id.fragment_container, fragment);
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        } else {
            transaction.replace(R.id.fragment_container, fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void showHomeFragment() {
        // A single home fragment instance is reused across tab switches.
        if (mHomeFragment == null) {
            mHomeFragment = new AnatomyHomePageFragment();
        }
        showFragment(mHomeFragment, false);
    }

    /**
     * Precondition: only the two tab views are accepted, and any other view throws
     * IllegalArgumentException. Both selection states are cleared first, so exactly one tab ends
     * up selected. Selecting mine changes only the selection state, not the container.
     */
    private void selectTab(View view) {
        if ( view != mTvHome && view != mTvMine ) {
            throw new IllegalArgumentException("The param view must be mTvHome or mTvMine.");
        }
        mTvHome.setSelected(false);
        mTvMine.setSelected(false);
        view.setSelected(true);
        if ( view == mTvHome ) {
            showHomeFragment();
        }
    }

    /**
     * Launches the 3D body screen with no extras.
     */
    private void startShowBodyActivity() {
        Intent intent = new Intent(this, Activity_jiepaosand.class);
        startActivity(intent);
    }

    private void handleClick3dBody() {
        startShowBodyActivity();
    }

}
