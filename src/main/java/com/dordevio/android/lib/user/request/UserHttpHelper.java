/*
 * Each public call picks an endpoint path and a body, and post serializes the body with Gson, runs
 * request on a new thread, and hands the outcome to a main-looper Handler for the callback.
 * request sends to API plus path, after resolve may swap the scheme and host. It maps I/O failures
 * to status 2, a non-200 response or an empty or malformed answer to status 3, and a parsed answer
 * to status 1.
 */
package com.dordevio.android.lib.user.request;

import android.os.Handler;
import android.os.Looper;

import com.common.android.utils.http.BaseHttpHelper;
import com.dordevio.android.lib.base.entity.ReqResult;
import com.dordevio.android.lib.base.entity.ServerResult;
import com.dordevio.android.lib.user.entity.param.PreOrderParam;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The account API: each call POSTs a JSON body (the token, when there is one, in the "token"
 * header) on a background thread and hands the ReqResult to the callback on the main thread;
 * isSuccess is true when the server answered (ReqResult status 1).
 */
public class UserHttpHelper {

    private static final String API = "https://api.account.example/account/";

    public static void login(String account, String password, BaseHttpHelper.ICallback<ReqResult> callback) {
        // Login, registration and reset send the same account and password body with no token;
        // only the path differs.
        post("login", null, accountBody(account, password), callback);
    }

    public static void regist(String account, String password, BaseHttpHelper.ICallback<ReqResult> callback) {
        post("register", null, accountBody(account, password), callback);
    }

    public static void resetPwd(String account, String password, BaseHttpHelper.ICallback<ReqResult> callback) {
        post("reset_pwd", null, accountBody(account, password), callback);
    }

    public static void modNickName(String token, String nickName, BaseHttpHelper.ICallback<ReqResult> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("nick_name", nickName);
        post("nick", token, body, callback);
    }

    public static void getUserInfo(String token, BaseHttpHelper.ICallback<ReqResult> callback) {
        // An empty map still serializes to {}, so the POST carries a JSON body.
        post("user_info", token, new HashMap<String, Object>(), callback);
    }

    public static void getGoodsList(String token, int channel, BaseHttpHelper.ICallback<ReqResult> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("channel", channel);
        post("goods", token, body, callback);
    }

    public static void preOrder(String token, PreOrderParam param, BaseHttpHelper.ICallback<ReqResult> callback) {
        // The param object is serialized directly, so its field names goods_id and channel become
        // the JSON keys.
        post("pre_order", token, param, callback);
    }

    private static Map<String, Object> accountBody(String account, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("account", account);
        body.put("password", password);
        return body;
    }

    private static void post(final String path, final String token, Object body,
                             final BaseHttpHelper.ICallback<ReqResult> callback) {
        // Serialized on the calling thread before the worker starts, so the body reflects the
        // object as it was at call time.
        final String json = new Gson().toJson(body);
        // Bound to the main looper, so the result reaches the callback on the UI thread whichever
        // thread called post.
        final Handler handler = new Handler(Looper.getMainLooper());
        // One plain thread per call that nothing cancels, so the callback can fire after the
        // caller's view is gone; BasePage.isServerSuccess checks its destroyed flag for that case.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ReqResult result = request(path, token, json);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // isSuccess is true only for status 1; the ServerResult's own code still
                        // decides success at the API level.
                        callback.onResult(result.getStatusCode() == ReqResult.STATUS_OK, result);
                    }
                });
            }
        }).start();
    }

    private static ReqResult request(String path, String token, String body) {
        String answer;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(BaseHttpHelper.resolve(API + path)).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Calls made without a login pass null and send no token header.
            if (token != null) {
                conn.setRequestProperty("token", token);
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any HTTP status other than 200 is reported as a server error, and the body is not
            // read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new ReqResult(ReqResult.STATUS_SERVER_ERROR, null);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies until read reports end of stream with -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                // Decodes only after all bytes are collected, so a multi-byte UTF-8 character
                // split across two reads stays intact.
                answer = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Connect, write and read failures, including timeouts after 10 seconds, all become
            // status 2 with no ServerResult.
            return new ReqResult(ReqResult.STATUS_NO_NETWORK, null);
        }
        try {
            ServerResult serverResult = new Gson().fromJson(answer, ServerResult.class);
            // Gson gives null for an empty answer, and that case is reported as a server error
            // rather than success.
            return new ReqResult(serverResult == null ? ReqResult.STATUS_SERVER_ERROR : ReqResult.STATUS_OK, serverResult);
        } catch (JsonParseException e) {
            // Malformed JSON gives status 3 with no ServerResult.
            return new ReqResult(ReqResult.STATUS_SERVER_ERROR, null);
        }
    }
}
