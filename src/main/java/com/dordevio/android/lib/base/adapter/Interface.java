package com.dordevio.android.lib.base.adapter;

import android.view.View;

/**
 * Listener types of the library's adapters.
 */
public class Interface {

    public interface IOnItemClickListener {
        void onItemClick(View v, Object obj);
    }
}
