// Stand-in for the Facebook SDK's entry point (the social SDK is not rebuilt here): each call is
// written to android.util.Log.
package com.facebook

import android.content.Context
import android.util.Log

object FacebookSdk {
    @JvmStatic
    fun sdkInitialize(context: Context) {
        Log.d("FacebookSdk", "initialized for ${context.packageName}")
    }

    @JvmStatic
    fun setIsDebugEnabled(enabled: Boolean) {
        Log.d("FacebookSdk", "debug enabled: $enabled")
    }

    @JvmStatic
    fun addLoggingBehavior(behavior: LoggingBehavior) {
        Log.d("FacebookSdk", "logging behavior added: $behavior")
    }
}
