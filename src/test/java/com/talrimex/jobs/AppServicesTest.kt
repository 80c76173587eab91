/*
 * Checks app-wide services under Robolectric. The ad-unit map saved by the start fetch is read
 * back through getAdUnitId, with its fallbacks. The fetch is skipped when offline, and a failed
 * fetch keeps the map saved earlier. The Crashlytics helper logs its tag and message and records
 * the exception. WebMessageListenerHelper throws where WebView reports no listener feature.
 */
package com.talrimex.jobs

import android.content.Context
import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.iab.omid.library.applovin.utils.WebMessageListenerHelper
import com.talrimex.jobs.ads.FetchAdUnitIds
import com.talrimex.jobs.helper.FirebaseCrashlyticsHelper
import com.talrimex.jobs.helper.getAdUnitId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppServicesTest : AppTest() {
    @Test
    fun appStartSavesTheAdUnitMapAndLogsAppOpened() {
        waitForTheStartFetch()
        // The saved map holds this key, so the server's value wins over the default. The absent
        // key on the next line gets the default.
        assertEquals("ca-app-pub-1111111111111111/1000000001", getAdUnitId(app, "bannerAdIdGovt", "fallback"))
        assertEquals("fallback", getAdUnitId(app, "noSuchKey", "fallback"))
        assertTrue(logged("AppEventsLogger", "App_Opened"))
        // With the prefs cleared, getAdUnitId finds no JSON and returns the default even for a key
        // the server sent.
        adUnitPrefs.edit().clear().commit()
        assertEquals("fallback", getAdUnitId(app, "bannerAdIdGovt", "fallback"))
    }

    @Test
    fun offlineTheFetchIsSkipped() {
        waitForTheStartFetch()
        // Clearing first means the null check at the end shows that no new fetch wrote the map.
        adUnitPrefs.edit().clear().commit()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        FetchAdUnitIds.fetchAndSaveAdUnitIds(app)
        assertTrue(logged("FetchAdUnitIds", "Network is not available. Skipping ad unit IDs fetch."))
        // Gives any background write time to land before the map is checked as absent.
        Thread.sleep(200)
        assertNull(adUnitPrefs.getString("adUnitData", null))
    }

    @Test
    fun aFailedFetchKeepsWhatWasSaved() {
        waitForTheStartFetch()
        // A known map written by hand, so the test can see that the failed fetch does not
        // overwrite it.
        adUnitPrefs.edit().putString("adUnitData", "{\"bannerAdIdGovt\":\"saved\"}").commit()
        // From here the server answers with errors, which the log below shows as status 500.
        server.down = true
        FetchAdUnitIds.fetchAndSaveAdUnitIds(app)
        waitFor("the failed fetch") { logged("FetchAdUnitIds", "HTTP request failed with code: 500") }
        assertEquals("saved", getAdUnitId(app, "bannerAdIdGovt", "fallback"))
    }

    @Test
    fun crashlyticsHelperLogsTagAndMessageAndRecordsTheException() {
        val error = IllegalStateException("boom")
        FirebaseCrashlyticsHelper.logError("Jobs", "could not load", error)
        val logs = ShadowLog.getLogsForTag("FirebaseCrashlytics")
        assertTrue(logs.any { it.msg == "Jobs: could not load" })
        // An identity check: the very exception object passed in must reach the log.
        assertTrue(logs.any { it.throwable === error })
    }

    @Test
    fun webMessageListenerHelperGoesThroughWebkitWhichLacksTheFeatureHere() {
        val webView = WebView(app)
        val helper = WebMessageListenerHelper()
        // Robolectric's WebView reports the feature as missing, so both helper calls are expected
        // to throw.
        assertFalse(WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER))
        assertThrows(UnsupportedOperationException::class.java) {
            helper.addWebMessageListener(webView, "jobs", setOf("*"), WebViewCompat.WebMessageListener { _, _, _, _, _ -> })
        }
        assertThrows(UnsupportedOperationException::class.java) { helper.removeWebMessageListener(webView, "jobs") }
    }
}
