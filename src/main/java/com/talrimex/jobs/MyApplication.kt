package com.talrimex.jobs

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talrimex.jobs.ads.FetchAdUnitIds

/**
 * Runs once per process, before any activity or service starts, including
 * MyFirebaseMessagingService.
 */
class MyApplication : Application() {
    companion object {
        /**
         * The Mobile Ads initialisation callback, as AdInitListener calls it; like the lambda in
         * onCreate, it does nothing with the status.
         */
        @JvmStatic
        fun onAdsInitialized(status: InitializationStatus) {
        }
    }

    override fun onCreate() {
        super.onCreate()

        // One try covers every step, so an exception skips the later steps. For example, a failed
        // ad-ID fetch leaves the Facebook SDK uninitialized, while the app still starts.
        try {
            // Initialize AdMob
            MobileAds.initialize(this) { }

            // Fetch Ad Unit IDs and store them
            FetchAdUnitIds.fetchAndSaveAdUnitIds(this)
            FacebookSdk.sdkInitialize(this)
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            val logger = AppEventsLogger.newLogger(this)
            logger.logEvent("App_Opened")
            FirebaseCrashlytics.getInstance().log("MyApplication initialized successfully")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error initializing MyApplication")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
