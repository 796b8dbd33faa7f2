package com.sellemex.threedbody.doctor.entity;

/**
 * One chat message. type 1 is text; recvMsg marks a message from the doctor whose resName is
 * fromUserId.
 */
public class Message {

    private int type;
    private String content;
    private boolean recvMsg;
    private String fromUserId;

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isRecvMsg() {
        return recvMsg;
    }

    public void setRecvMsg(boolean recvMsg) {
        this.recvMsg = recvMsg;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }
}
