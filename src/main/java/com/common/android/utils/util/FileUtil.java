package com.common.android.utils.util;

import android.content.Context;

/**
 * The app's storage folders.
 */
public class FileUtil {

    /** The databases folder: where data.db is copied and where DbUtils opens its files. */
    public static String getDatabasePath(Context context) {
        return context.getDatabasePath("data.db").getParent();
    }

    /** The app's private files folder. */
    public static String getFilePath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
