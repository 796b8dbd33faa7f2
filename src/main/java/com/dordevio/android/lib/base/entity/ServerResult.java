package com.dordevio.android.lib.base.entity;

/**
 * The account API's answer: code 200 on success, else an error code and its message; data is the
 * JSON object the call returns (read through Gson).
 */
public class ServerResult {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
