/*
 * Reads the application's manifest meta-data once, on the first getInstance call, and answers
 * every getter from that Bundle. The WeChat app id and the two asset names come back null when
 * their key is absent.
 */
package com.dordevio.android.lib.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.torvato.lib_base.BaseApp;

/**
 * The library's settings, read from the application's meta-data in the manifest: the WeChat app id
 * and the asset names of the buy-known and user-protocol texts.
 */
public class ManifestHelper {

    private static ManifestHelper instance;

    private final Bundle mMetaData;

    private ManifestHelper() {
        Bundle metaData = null;
        try {
            ApplicationInfo info = BaseApp.Companion.getApplication().getPackageManager()
                    .getApplicationInfo(BaseApp.Companion.getApplication().getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup fails or the manifest has no meta-data, an empty Bundle is used
        // instead, so the getters return null rather than throwing.
        mMetaData = metaData == null ? new Bundle() : metaData;
    }

    /**
     * Synchronized so two threads calling it first at the same time still build one instance.
     */
    public static synchronized ManifestHelper getInstance() {
        if (instance == null) {
            instance = new ManifestHelper();
        }
        return instance;
    }

    public String getWxAppid() {
        return mMetaData.getString("ACCOUNT_WX_APPID");
    }

    public String getBuyKnown() {
        return mMetaData.getString("ACCOUNT_BUY_KNOWN");
    }

    public String getUserProtocol() {
        return mMetaData.getString("ACCOUNT_USER_PROTOCOL");
    }
}
