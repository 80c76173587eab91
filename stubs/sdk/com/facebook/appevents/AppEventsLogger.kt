// Stand-in for the Facebook SDK's app-event logger (the social SDK is not rebuilt here): each event
// is written to android.util.Log.
package com.facebook.appevents

import android.content.Context
import android.util.Log

class AppEventsLogger private constructor(private val packageName: String) {
    fun logEvent(eventName: String) {
        Log.d("AppEventsLogger", "event $eventName from $packageName")
    }

    companion object {
        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger(context.packageName)
    }
}
