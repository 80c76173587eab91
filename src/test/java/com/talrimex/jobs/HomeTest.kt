/*
 * Drives MainActivity as the launcher starts it. It checks the title, the category cards and the
 * drawer items, and the notification topic, channel and permission request. Card taps open their
 * lists, with an ad dialog that starts the list after one second, and each drawer action is
 * checked. Back needs two presses to exit. The update dialog and its at-most-weekly check are kept
 * through AppPrefs. Java-callable callback classes must reach the same handlers as the Kotlin
 * lambdas. launch builds and resumes a fresh activity on every call.
 */
package com.talrimex.jobs

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.talrimex.jobs.basejobs.BaseJobsCallback
import com.talrimex.jobs.category.GovtJobsActivity
import com.talrimex.jobs.category.PrivateJobsActivity
import com.talrimex.jobs.favorite.FavoriteJobsActivity
import com.talrimex.jobs.helper.JobModel
import com.talrimex.jobs.helper.JobsAdapter
import com.talrimex.jobs.helper.UIState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    /**
     * Uses the launcher intent so that MainActivity starts as it does from the home screen.
     */
    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

    /**
     * Returns the latest dialog only while it is showing, so a dismissed earlier dialog counts as
     * none.
     */
    private fun updateDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    private val appPrefs get() = app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)

    /**
     * Returns 0 when no check time has been saved, which the failed-check case relies on.
     */
    private fun lastUpdateCheck() = appPrefs.getLong("lastUpdateCheckTime", 0)

    @Test
    fun homeShowsTitleCardsAndDrawerItems() {
        val activity = launch().get()
        assertEquals("\u099a\u09be\u0995\u09b0\u09bf\u09b0 \u09a8\u09bf\u09df\u09cb\u0997 \u09ac\u09bf\u099c\u09cd\u099e\u09aa\u09cd\u09a4\u09bf", activity.supportActionBar!!.title.toString())
        val grid = activity.findViewById<GridLayout>(R.id.gridLayout)
        val words = (0 until grid.childCount).map { ((grid.getChildAt(it) as MaterialCardView).getChildAt(0) as TextView).text.toString() }
        // Each card's label is its first child, read in grid order.
        assertEquals(listOf("Government", "Private", "Education", "Bank", "Defence", "Newspaper", "Deadline Soon", "Notice"), words)
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        assertEquals(listOf("Favorites", "Message", "Share", "Rate", "Privacy", "About", "Exit"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }

    @Test
    fun homeSubscribesCreatesTheChannelAndAsksForNotifications() {
        val activity = launch().get()
        idle()
        assertTrue(logged("Notification", "Subscribed to allDevices topic"))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("default").importance)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Feeding a denial back to the activity makes it show the refusal toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Notification permission not granted", toast())
    }

    @Test
    fun cardTapsOpenTheirListsWithTheAdDialogOnEverySecondTap() {
        waitForTheStartFetch()
        val activity = launch().get()
        loadAds()
        val shadow = shadowOf(activity)
        shadow.clearNextStartedActivities()
        // The first tap opens the list at once, with no ad.
        activity.findViewById<View>(R.id.cardGovJobs).performClick()
        assertEquals(GovtJobsActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertFalse(logged("InterstitialAd", "shown"))

        // The second tap shows the dialog and holds back the start of the list.
        activity.findViewById<View>(R.id.cardPrivateJobs).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertNull(shadow.nextStartedActivity)
        // At 999 ms the dialog is still up; one more millisecond makes 1000, which dismisses it
        // and starts the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertFalse(dialog.isShowing)
        assertEquals(PrivateJobsActivity::class.java.name, shadow.nextStartedActivity.component!!.className)

        loadAds()
        // After a reload, two more taps make the fourth, an even one, so after the 1000 ms wait a
        // second interstitial has been shown.
        repeat(2) { activity.findViewById<View>(R.id.cardGovJobs).performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(List(2) { "ca-app-pub-1111111111111111/1000000005" }, interstitialsShown())
    }

    @Test
    fun drawerItemsDoWhatTheySay() {
        val activity = launch().get()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        val shadow = shadowOf(activity)
        shadow.clearNextStartedActivities()
        // Fires a drawer item and returns the next activity it started, or null if there is none.
        fun pick(id: Int): Intent? {
            menu.performIdentifierAction(id, 0)
            return shadow.nextStartedActivity
        }
        assertEquals(FavoriteJobsActivity::class.java.name, pick(R.id.nav_favorite)!!.component!!.className)
        assertEquals("https://m.me/example.page", pick(R.id.nav_massage)!!.dataString)
        val share = pick(R.id.nav_share)!!
        // Share wraps a send intent in a chooser, and the text sits in the inner intent.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Check out this great app: https://play.google.com/store/apps/details?id=com.talrimex.jobs", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://play.google.com/store/apps/details?id=com.talrimex.jobs", pick(R.id.nav_rate)!!.dataString)
        assertEquals("https://jobs-portal.example/privacyPolicy_jobsCircular.html", pick(R.id.nav_privacy)!!.dataString)
        val about = pick(R.id.nav_about)!!
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        // Starts the About screen from the drawer's own intent to check which page it loads.
        val aboutPage = Robolectric.buildActivity(AboutActivity::class.java, about).setup().get()
        assertEquals("file:///android_asset/about.html", shadowOf(aboutPage.findViewById<WebView>(R.id.webViewAbout)).lastLoadedUrl)
        assertFalse(activity.isFinishing)
        // Exit finishes the home activity.
        pick(R.id.nav_exit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesTheDrawerThenNeedsTwoPressesWithinTwoSeconds() {
        val activity = launch().get()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Opened without animation so that the next back press finds it open at once.
        drawer.openDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        // With the drawer open, back only closes the drawer and shows no toast.
        assertNull(toast())
        drawer.closeDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        assertEquals("Press back again to exit", toast())
        assertFalse(activity.isFinishing)
        // 2.1 s goes past the two-second window, so the next press counts as a first press again
        // and only the one after it exits.
        Thread.sleep(2100)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newerVersionShowsTheUpdateDialogWhoseUpdateNowOpensTheStore() {
        val activity = launch().get()
        waitFor("the update dialog") { updateDialog() != null }
        val dialog = updateDialog()!!
        assertEquals("Update Available", shadowOf(dialog).title)
        // An update that is not forced can be cancelled.
        assertTrue(shadowOf(dialog).isCancelable)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Update now opens the store page for the app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.talrimex.jobs", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun forcedUpdateDialogCannotBeDismissed() {
        // The server now marks the update as forced.
        server.forceUpdate = true
        launch()
        waitFor("the update dialog") { updateDialog() != null }
        val dialog = updateDialog()!!
        assertFalse(shadowOf(dialog).isCancelable)
        // The negative button does not close a forced dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun updateCheckRunsAtMostWeeklyAndRetriesAfterAFailure() {
        server.down = true
        launch()
        waitFor("the failed check") { logged("FirebaseCrashlytics", "Error checking app version") }
        // A failed check saves no time and leaves 0, so the next launch checks again.
        assertEquals(0L, lastUpdateCheck())

        // Brings the server back to normal answers.
        server.reset()
        launch()
        waitFor("the update dialog") { updateDialog() != null }
        val checked = lastUpdateCheck()
        assertTrue(checked > 0)
        updateDialog()!!.dismiss()

        // Six days in milliseconds: 6*24*60*60*1000 = 518400000.
        val sixDays = 6 * 24 * 60 * 60 * 1000L
        // A check six days ago is within the week, so this launch skips it.
        appPrefs.edit().putLong("lastUpdateCheckTime", checked - sixDays).commit()
        launch()
        assertTrue(logged("AppUpdateManager", "Skipping update check (checked recently)"))
        // A check twelve days ago is more than a week old, so this launch runs the check and shows
        // the dialog again.
        appPrefs.edit().putLong("lastUpdateCheckTime", checked - 2 * sixDays).commit()
        launch()
        waitFor("the next update dialog") { updateDialog() != null }
    }

    @Test
    fun javaCallbacksReachTheSameHandlersAsTheirKotlinTwins() {
        val main = launch().get()
        val mainShadow = shadowOf(main)
        mainShadow.clearNextStartedActivities()
        // Each Java-style callback below is checked against the same result its Kotlin twin
        // produces, here the start of a card's list.
        ClickDispatcher(0, main, GovtJobsActivity::class.java).onClick(View(main))
        assertEquals(GovtJobsActivity::class.java.name, mainShadow.nextStartedActivity.component!!.className)
        ActionInvoker(main, PrivateJobsActivity::class.java, 0).invoke()
        assertEquals(PrivateJobsActivity::class.java.name, mainShadow.nextStartedActivity.component!!.className)
        MainActivityCallback(main).onActivityResult(false)
        assertEquals("Notification permission not granted", toast())

        val job = job(101)
        val list = Robolectric.buildActivity(GovtJobsActivity::class.java).setup().get()
        val listShadow = shadowOf(list)
        // The numbered BaseJobsCallback calls are checked against a state page, a list in the
        // adapter and a details start.
        BaseJobsCallback(list, 0).invoke(UIState.NO_JOBS)
        assertEquals("file:///android_asset/no_jobs.html", shadowOf(list.findViewById<WebView>(R.id.webViewDeadline)).lastLoadedUrl)
        BaseJobsCallback(list, 1).invoke(listOf(job, job(103)))
        val adapter = list.findViewById<RecyclerView>(R.id.recyclerView).adapter as JobsAdapter
        assertEquals(2, adapter.itemCount)
        listShadow.clearNextStartedActivities()
        // The three routes for a job click must each start the details with the same job.
        for (callback in listOf({ BaseJobsCallback(list, 2).invoke(job) }, { ActionInvoker(list, job, 1).invoke() }, { ClickDispatcher(1, adapter, job).onClick(View(list)) })) {
            callback()
            assertEquals(job, listShadow.nextStartedActivity.getParcelableExtra<JobModel>("jobData"))
        }

        val favorites = Robolectric.buildActivity(FavoriteJobsActivity::class.java).setup().get()
        ActionInvoker(favorites, job, 2).invoke()
        assertEquals(job, shadowOf(favorites).nextStartedActivity.getParcelableExtra<JobModel>("jobData"))
        // Only checks that the init listener runs on an empty status without throwing.
        AdInitListener().onInitializationComplete(InitializationStatus())
    }
}
