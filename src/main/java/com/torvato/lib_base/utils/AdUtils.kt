/*
 * Stand-in for the ad service: no ad SDK exists here, so no ad is shown and each gated block runs at once.
 */
package com.torvato.lib_base.utils

import android.content.Context

object AdUtils {

    fun checkFunction(context: Context, block: () -> Unit) {
        block()
    }

    fun loadCountRewardVideoAd(context: Context, block: () -> Unit) {
        block()
    }
}
