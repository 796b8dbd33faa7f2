package com.dordevio.android.lib.event;

/**
 * An account event on EventBus: 1 login, 2 logout, 3 nickname changed, 4 head image changed,
 * 5 WeChat pay result (obj: Boolean success).
 */
public class Event {

    private final int type;
    private final Object obj;

    public Event(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }

    public Object getObj() {
        return obj;
    }
}
