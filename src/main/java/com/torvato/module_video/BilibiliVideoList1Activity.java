/*
 * Reads the video id from the intent and fetches that video's part list on a worker thread. It
 * fills a list whose rows show a cycled picture, the part title and its length as minutes and
 * seconds. Only a reply whose code is 0 reaches the list, posted back on the main thread; any
 * other reply is logged and the list stays empty. Tapping a row loads the player page for that id
 * and the row's page number into the WebView.
 */
package com.torvato.module_video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.android.utils.http.BaseHttpHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The parts of one video (extra "bVid"), fetched from the video site's page-list API; a tapped
 * part plays in the embedded player.
 */
public class BilibiliVideoList1Activity extends FragmentActivity {
    private static final String PAGE_LIST = "https://api.bilibili.com/x/player/pagelist?bvid=";
    /**
     * Filled with the id and a page number, so page 2 ends the URL with "&page=2"; Locale.US keeps
     * the digits ASCII.
     */
    private static final String PLAYER = "https://player.bilibili.com/player.html?bvid=%s&page=%d";
    /**
     * Row pictures repeat every ten rows, taken by row position modulo the array length.
     */
    private static final int[] PICS = {R.mipmap.img_01, R.mipmap.img_02, R.mipmap.img_03, R.mipmap.img_04,
            R.mipmap.img_05, R.mipmap.img_06, R.mipmap.img_07, R.mipmap.img_08, R.mipmap.img_09, R.mipmap.img_10};

    private String bVid;
    private WebView player;
    private PartAdapter adapter;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilibili_video_play1);
        bVid = getIntent().getStringExtra("bVid");
        player = findViewById(R.id.player);
        player.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, pages the player navigates to stay inside this WebView.
        player.setWebViewClient(new WebViewClient());
        RecyclerView list = findViewById(R.id.video_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PartAdapter();
        list.setAdapter(adapter);
        // A part without a "page" field gives 0 through optInt.
        adapter.setOnItemClickListener((a, view, position) ->
                player.loadUrl(String.format(Locale.US, PLAYER, bVid, adapter.getItem(position).optInt("page"))));
        loadParts();
    }

    private void loadParts() {
        Handler main = new Handler(Looper.getMainLooper());
        // Network I/O runs off the main thread, and the result comes back through the main-looper
        // handler, because the adapter may only be changed on the UI thread.
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(BaseHttpHelper.resolve(PAGE_LIST + bVid)).openConnection();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // An HTTP error status makes getInputStream throw, which lands in the catch below;
                // disconnect runs either way.
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        body.write(buf, 0, n);
                    }
                } finally {
                    conn.disconnect();
                }
                JSONObject result = new JSONObject(body.toString("UTF-8"));
                // A reply without a code reads as -1, so it counts as a failure too.
                if (result.optInt("code", -1) != 0) {
                    Log.w("video", "page list of " + bVid + ": " + result.optString("message"));
                    return;
                }
                JSONArray data = result.getJSONArray("data");
                List<JSONObject> parts = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    parts.add(data.getJSONObject(i));
                }
                // The list is built completely on the worker thread and handed over in a single
                // post.
                main.post(() -> adapter.setList(parts));
            } catch (Exception e) {
                Log.w("video", "page list of " + bVid, e);
            }
        }).start();
    }

    private static class PartAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        PartAdapter() {
            super(R.layout.adapter_bilibili_video_play1_list_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject part) {
            // The duration is in seconds: 125 gives "2:05".
            int seconds = part.optInt("duration");
            holder.setImageResource(R.id.video_pic, PICS[holder.getLayoutPosition() % PICS.length]);
            holder.setText(R.id.video_title, part.optString("part"));
            holder.setText(R.id.video_time, String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        }
    }
}
