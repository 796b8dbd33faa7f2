package com.example.module_lzq_jiepaotwo.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.common.android.utils.http.BaseHttpHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Downloads a PPT into the cache folder, reporting progress, then opens it with a viewer app.
 * Download callbacks come on a background thread; opening and onOpenStart on the main thread.
 */
public class AdvancedPptLoader {

    public interface PptLoaderListener {
        void onProgress(int percent);

        void onDownloadComplete(File file);

        void onOpenStart();

        void onError(String error);
    }

    /** fileName: the name the file is saved under; null takes the last segment of the url. */
    public static void loadPpt(Context context, String url, PptLoaderListener listener, String fileName) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file;
            try {
                file = download(context, url, fileName, listener);
            } catch (IOException e) {
                listener.onError(e.toString());
                return;
            }
            listener.onDownloadComplete(file);
            main.post(() -> open(context, file, listener));
        }).start();
    }

    private static File download(Context context, String url, String fileName, PptLoaderListener listener) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(BaseHttpHelper.resolve(url)).openConnection();
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            File file = new File(context.getCacheDir(), fileName != null ? fileName : Uri.parse(url).getLastPathSegment());
            int total = conn.getContentLength();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                int last = -1;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent > last) {
                        listener.onProgress(percent);
                        last = percent;
                    }
                }
            }
            return file;
        } finally {
            conn.disconnect();
        }
    }

    private static void open(Context context, File file, PptLoaderListener listener) {
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US));
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            listener.onError(e.toString());
            return;
        }
        listener.onOpenStart();
    }
}
