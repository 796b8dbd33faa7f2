/*
 * Displays one bundled document named by the JiaoAnModelItem passed under EXTRA_ITEM. A worker
 * thread copies the asset into the app's files directory under the same name, then posts to the
 * main-thread Handler. That post shows the file in SuperFileView2, and onDestroy stops the
 * display. mCurItem is assigned only in getTitleContent, so copyFile and taskShowFile depend on
 * that method having run before the copy task starts.
 */
package com.sellemex.threedbody.ppt;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.common.android.utils.util.FileUtil;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.TopTitleBarActivity;
import com.sellemex.threedbody.ppt.entity.JiaoAnModelItem;
import com.sellemex.threedbody.view.SuperFileView2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JiaoAnItemDetailActivity extends TopTitleBarActivity {

    private static final String TAG = "JiaoAnItemDetailActivity";
    public static final String EXTRA_ITEM = "extra_item";

    private JiaoAnModelItem mCurItem;
    private SuperFileView2 mTbsReader;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A Handler built with no arguments binds to the current thread's looper, here the main
        // thread, so posts from the worker thread run on the UI thread.
        mHandler = new Handler();
        initView();
        startCopyFileTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReader != null) {
            mTbsReader.onStopDisplay();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaoan_item_detail;
    }

    @Override
    protected String getTitleContent() {
        // This is the only place mCurItem is set. Without the extra it stays null, and the title
        // is null.
        mCurItem = getIntent().getParcelableExtra(EXTRA_ITEM);
        if (mCurItem != null) {
            return getString(mCurItem.getTitleId());
        }
        return null;
    }

    private void initView() {
        mTbsReader = findViewById(R.id.tbs_reader);
    }

    private void startCopyFileTask() {
        // The copy runs off the main thread so that copying a large asset does not stall the UI.
        new Thread(taskCopyFile).start();
    }

    private Runnable taskShowFile = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed()) {
                return;
            }
            // This builds the same path as copyFile's destFilePath: the files directory, then "/",
            // then the item's path.
            String filePath = FileUtil.getFilePath(JiaoAnItemDetailActivity.this) + "/" +
                    mCurItem.getPath();
            Log.e(TAG, "taskShowFile : filePath = " + filePath);
            File file = new File(filePath);
            Log.e(TAG, "taskShowFile : file exist = " + file.exists());
            mTbsReader.displayFile(file);
        }
    };

    // Copies the file on a worker thread, then shows it on the main thread.
    private Runnable taskCopyFile = new Runnable() {
        @Override
        public void run() {
            copyFile();
            // The show task is posted even when the copy failed or was skipped. The logs then
            // report whether the file exists. It does nothing once the screen is destroyed.
            mHandler.post(taskShowFile);
        }
    };

    private void copyFile() {
        // One name serves both as the asset name and as the destination file name. For example,
        // "rtjpx_lugu.ppt" becomes <filesDir>/rtjpx_lugu.ppt.
        String fileName = mCurItem.getPath();
        String filePath = FileUtil.getFilePath(this);
        String destFilePath = filePath + "/" + fileName;
        Log.i(TAG, "copyFile : the destFilePath = " + destFilePath);
        // An existing file is never overwritten; a failed copy is deleted, so the next launch copies again.
        if (new File(destFilePath).exists()) {
            Log.i(TAG, "copyFile : the " + destFilePath + " has exist.");
            return;
        }
        InputStream in = null;
        FileOutputStream out = null;
        try {
            AssetManager assetManager = getAssets();
            in = assetManager.open(fileName);

            File file = new File(filePath);
            if (!file.exists() && !file.mkdir()) {
                Log.e(TAG, "copyFile: mkdir " + filePath + " failure.");
                return;
            }

            File destFile = new File(destFilePath);
            if (!destFile.exists()) {
                destFile.createNewFile();
            }
            out = new FileOutputStream(destFile);
            int i;
            byte[] buffer = new byte[1024];
            // The file is copied in 1024-byte chunks until read returns -1.
            while ((i = in.read(buffer)) > 0) {
                out.write(buffer, 0, i);
            }
            out.flush();
        } catch (IOException e) {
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
}
