package com.example.module_lzq_jiepaotwo.utils;

import android.net.Uri;

/**
 * Turns a PPT entry's address into one the loader can fetch: each path segment percent-encoded
 * (segments already encoded stay as they are).
 */
public class PptUrlConverter {

    public static String convertPptUrl(String url) {
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        if (path < 0) {
            return url;
        }
        StringBuilder out = new StringBuilder(url.substring(0, path));
        for (String segment : url.substring(path + 1).split("/", -1)) {
            out.append('/').append(Uri.encode(Uri.decode(segment)));
        }
        return out.toString();
    }
}
