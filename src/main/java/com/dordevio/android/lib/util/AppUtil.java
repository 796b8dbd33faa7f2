package com.dordevio.android.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /** The app's versionName from its manifest; empty when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
