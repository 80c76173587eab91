/*
 * Sends a tag-prefixed message to the Crashlytics log, then records the exception, so the message
 * appears alongside that report.
 */
package com.talrimex.jobs.helper

import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseCrashlyticsHelper {
    fun logError(tag: String, message: String, exception: Exception) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("$tag: $message") // Log tag and message
        crashlytics.recordException(exception) // Record exception
    }
}
