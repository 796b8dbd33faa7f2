/*
 * Screen whose only job is to put page two's fragment into its container when the view is set up.
 */
package com.example.module_lzq_jiepaotwo.activity;

import com.example.module_lzq_jiepaotwo.R;
import com.example.module_lzq_jiepaotwo.databinding.ActivityJiepaotwoLayoutBinding;
import com.example.module_lzq_jiepaotwo.fragment.Fragment_jiepoatwo;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

/**
 * Hosts page two (Fragment_jiepoatwo); reached from the launcher.
 */
public class Activity_jiepaotwo extends BaseMvvmActivity<ActivityJiepaotwoLayoutBinding, BaseViewModel> {
    @Override
    public int initLayout() {
        return R.layout.activity_jiepaotwo_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // replace removes any fragment already in fl_jiepaotwo before adding the new one; commit
        // schedules the change rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_jiepaotwo, new Fragment_jiepoatwo()).commit();
    }
}
