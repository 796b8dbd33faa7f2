/*
 * Keeps string values in one private SharedPreferences file named "default". initDefault must run
 * before getDefault, since getDefault returns null until then, and later initDefault calls keep
 * the first instance. Writes use apply, so they reach disk asynchronously.
 */
package com.common.android.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in the app's default preferences file.
 */
public class PrefHelper {

    private static PrefHelper sDefault;

    private final SharedPreferences mPrefs;

    private PrefHelper(Context context, String name) {
        // The application context is taken so the helper does not hold on to a passed-in activity.
        mPrefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized void initDefault(Context context) {
        if (sDefault == null) {
            sDefault = new PrefHelper(context, "default");
        }
    }

    public static PrefHelper getDefault() {
        return sDefault;
    }

    public void saveString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }
}
