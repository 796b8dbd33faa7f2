package com.dordevio.android.lib;

import com.dordevio.android.lib.mine.VipActivity;
import com.dordevio.android.lib.mine.adapter.entity.VipFuncItem;

import java.util.ArrayList;
import java.util.List;

/** README's example: an app's VIP screen, which names the functions a VIP gets. */
public class ExampleVipActivity extends VipActivity {

    @Override
    protected List<VipFuncItem> loadVipFuncItem() {
        List<VipFuncItem> items = new ArrayList<>();
        items.add(createVipFuncItem("All question banks", android.R.drawable.star_big_on));
        items.add(createVipFuncItem("No ads", android.R.drawable.star_big_on));
        return items;
    }
}
