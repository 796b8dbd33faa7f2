/*
 * A lazily created singleton over PrefHelper's default store, which it first initializes with the
 * application from BaseApp. It saves the login user name and two lists of question ids, one for
 * errors and one for stars. Each list is stored as a single semicolon-joined string under a Key
 * constant, and the private pair saveQuesList and getQuesList convert in both directions.
 */
package com.sellemex.threedbody.util;

import android.text.TextUtils;
import android.util.Log;

import com.common.android.utils.storage.PrefHelper;
import com.torvato.lib_base.BaseApp;

import java.util.ArrayList;
import java.util.List;

public class PrefUtil {
    private static final String TAG = PrefUtil.class.getSimpleName();
    private static PrefUtil instance;
    private PrefHelper mPrefHelper;

    private PrefUtil() {
        PrefHelper.initDefault(BaseApp.Companion.getApplication());
        mPrefHelper = PrefHelper.getDefault();
    }

    /**
     * Because this method is synchronized, simultaneous first calls still create one instance.
     * Later calls also pay the lock cost.
     */
    public synchronized static PrefUtil getInstance() {
        if (instance == null) {
            instance = new PrefUtil();
        }
        return instance;
    }

    public void saveLoginUserName(String userName) {
        mPrefHelper.saveString(Key.LOGIN_USER_NAME, userName);
    }

    public String getLoginUserName() {
        // Returns null if no name has ever been saved.
        return mPrefHelper.getString(Key.LOGIN_USER_NAME, null);
    }

    /**
     * The ids are joined with ";" and no trailing separator, so [3, 7, 12] is stored as "3;7;12".
     * A null or empty list stores "", which getQuesList reads back as an empty list.
     */
    private void saveQuesList(List<Integer> list, String key) {
        StringBuilder builder = new StringBuilder();
        if (list == null || list.size() == 0) {
            builder.append("");
        } else {
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i));
                if (i != list.size() - 1) {
                    builder.append(";");
                }
            }
        }
        Log.e(TAG, "saveQuesList:" + builder.toString());
        mPrefHelper.saveString(key, builder.toString());
    }

    /**
     * A missing or empty value gives a new empty list. Parts that fail to parse are skipped, so
     * "3;x;7" reads back as [3, 7].
     */
    private List<Integer> getQuesList(String key) {
        List<Integer> list = new ArrayList<>();
        String content = mPrefHelper.getString(key, null);
        if (TextUtils.isEmpty(content)) {
            return list;
        }
        String[] items = content.split(";");
        Integer item;
        for (String it : items) {
            try {
                item = Integer.parseInt(it);
                list.add(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public void saveErrQuesList(List<Integer> list) {
        saveQuesList(list, Key.ERR_QUES_LIST);
    }

    public List<Integer> getErrQuesList() {
        return getQuesList(Key.ERR_QUES_LIST);
    }

    public void saveStarQuesList(List<Integer> list) {
        saveQuesList(list, Key.STAR_QUES_LIST);
    }

    public List<Integer> getStarQuesList() {
        return getQuesList(Key.STAR_QUES_LIST);
    }

    /**
     * These strings are the stored preference names. Changing one leaves earlier saved values
     * under the old name.
     */
    public interface Key {
        String LOGIN_USER_NAME = "login_user_name";
        String ERR_QUES_LIST = "err_ques_list";
        String STAR_QUES_LIST = "star_ques_list";
    }
}
