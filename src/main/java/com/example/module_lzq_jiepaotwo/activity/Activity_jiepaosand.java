/*
 * Hosts a ShowBodyFragment, placed into the fl_moxing container when the view is set up; the
 * activity has no other logic.
 */
package com.example.module_lzq_jiepaotwo.activity;

import com.example.module_lzq_jiepaotwo.R;
import com.example.module_lzq_jiepaotwo.databinding.ActivityJiepaosandLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.sellemex.threedbody.body.ShowBodyFragment;

public class Activity_jiepaosand extends BaseMvvmActivity<ActivityJiepaosandLayoutBinding, BaseViewModel> {
    @Override
    public int initLayout() {
        return R.layout.activity_jiepaosand_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // replace rather than add, so any fragment already in fl_moxing is swapped out.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_moxing, new ShowBodyFragment()).commit();

    }
}
