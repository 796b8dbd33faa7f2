/*
 * Keeps the running Application in a static field, set once onCreate runs.
 */
package com.torvato.lib_base

import android.app.Application

open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        lateinit var application: Application
    }
}
