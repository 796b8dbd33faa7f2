package com.common.android.utils.http;

/**
 * Shared pieces of the HTTP helpers.
 */
public class BaseHttpHelper {

    /**
     * The address actually fetched: when the system property server.base is set (e.g.
     * http://127.0.0.1:8089), it takes the place of the url's scheme and host.
     */
    public static String resolve(String url) {
        String base = System.getProperty("server.base");
        if (base == null || base.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        return base + (path < 0 ? "/" : url.substring(path));
    }

    public interface ICallback<T> {
        void onResult(boolean isSuccess, T result);
    }
}
