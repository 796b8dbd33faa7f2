package com.sellemex.threedbody.base.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Root of the app's screens: a FragmentActivity, so screens can host fragments.
 */
public class BaseActivity extends FragmentActivity {
}
