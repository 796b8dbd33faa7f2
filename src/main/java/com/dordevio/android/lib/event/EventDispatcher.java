/*
 * Posts account events to the default EventBus, each with a null obj: type 1 after login, 2 after
 * logout, 3 after a nickname change.
 */
package com.dordevio.android.lib.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the account events on the default EventBus.
 */
public class EventDispatcher {

    public static void notifyLogin() {
        EventBus.getDefault().post(new Event(1, null));
    }

    public static void notifyLogout() {
        EventBus.getDefault().post(new Event(2, null));
    }

    public static void notifyModNick() {
        EventBus.getDefault().post(new Event(3, null));
    }
}
