package com.dordevio.android.lib.base.entity;

/**
 * The outcome of a request: status 1 when the server answered (its answer in getServerResult()),
 * 2 when the network failed, 3 when the server failed (an HTTP error or an unreadable answer).
 */
public class ReqResult {

    public static final int STATUS_OK = 1;
    public static final int STATUS_NO_NETWORK = 2;
    public static final int STATUS_SERVER_ERROR = 3;

    private final int statusCode;
    private final ServerResult serverResult;

    public ReqResult(int statusCode, ServerResult serverResult) {
        this.statusCode = statusCode;
        this.serverResult = serverResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ServerResult getServerResult() {
        return serverResult;
    }
}
