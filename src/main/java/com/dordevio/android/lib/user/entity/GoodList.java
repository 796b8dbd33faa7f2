/*
 * Holds the GoodInfo items under the field list; getList returns it as is, possibly null.
 */
package com.dordevio.android.lib.user.entity;

import java.util.List;

public class GoodList {

    private List<GoodInfo> list;

    public List<GoodInfo> getList() {
        return list;
    }
}
