package com.talrimex.jobs

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import com.google.android.gms.ads.MobileAds
import com.talrimex.jobs.helper.JobModel
import com.talrimex.jobs.helper.RetrofitClient
import com.talrimex.jobs.stubs.JobsServer
import java.time.Duration
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * What every test class shares: the server stand-in on 127.0.0.1, started once and named in the
 * "jobs.server" setting before the app first starts, and put back after each test.
 */
abstract class AppTest {
    companion object {
        val server: JobsServer by lazy {
            JobsServer.start().also { System.setProperty(RetrofitClient.SERVER_PROPERTY, it.baseUrl) }
        }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.reset()
        }
    }

    @After
    fun resetServer() {
        server.reset()
    }

    val app: Context get() = RuntimeEnvironment.getApplication()

    val adUnitPrefs get() = app.getSharedPreferences("AdUnitPrefs", Context.MODE_PRIVATE)

    /** Runs the main looper, and waits for background work, until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    /** Lets the stand-in ads finish loading. */
    fun loadAds() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MobileAds.LOAD_MILLIS))

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for the ad-unit map that the app's start fetches from the server stand-in. */
    fun waitForTheStartFetch() = waitFor("the ad-unit map") { adUnitPrefs.contains("adUnitData") }

    /** The ad units of the interstitials that the ad stand-in showed, in order. */
    fun interstitialsShown() = ShadowLog.getLogsForTag("InterstitialAd").map { it.msg }
        .filter { it.startsWith("interstitial shown: ") }.map { it.removePrefix("interstitial shown: ") }

    fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { text in it.msg }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun downloads(): ShadowDownloadManager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    /** The stand-in's job with that id, as the app reads it. */
    fun job(id: Int): JobModel = com.google.gson.Gson().fromJson(server.jobs.first { it.get("id").asInt == id }, JobModel::class.java)
}
