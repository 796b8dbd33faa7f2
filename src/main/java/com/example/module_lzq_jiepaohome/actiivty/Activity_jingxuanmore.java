package com.example.module_lzq_jiepaohome.actiivty;

import com.example.module_lzq_jiepaohome.R;

/**
 * Popular science: the same list screen as the prescriptions, over its own entries.
 */
public class Activity_jingxuanmore extends Activity_yaofangmore {

    @Override
    protected String assetName() {
        return "jingxuan.json";
    }

    @Override
    protected int titleId() {
        return R.string.science_title;
    }
}
