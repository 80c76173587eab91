/*
 * Tests the push flow under Robolectric, from an incoming message to the job screen and back to
 * the home screen. deliver calls MyFirebaseMessagingService.onMessageReceived directly, then reads
 * the newest notification from the shadow NotificationManager. The tests follow that
 * notification's tap intent into MainActivity, which forwards it to NotificationJobView. Job data
 * comes from AppTest's shared JobsServer, whose reset after each test undoes changes such as
 * server.down. Asynchronous work is awaited with waitFor, which idles the main looper until its
 * condition holds or ten seconds pass.
 */
package com.talrimex.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.talrimex.jobs.databinding.ActivityCommonJobsBinding
import com.talrimex.jobs.databinding.ActivityFavoriteJobsBinding
import com.talrimex.jobs.databinding.ActivityNotificationJobViewBinding
import com.talrimex.jobs.databinding.ItemFavoriteJobBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {
    /**
     * Only the newest notification is returned, so a test that delivers several messages checks
     * each one right after delivering it. last() throws if the service posted nothing.
     */
    private fun deliver(message: RemoteMessage): Notification {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
    }

    private fun title(notification: Notification) = notification.extras.getString(Notification.EXTRA_TITLE)

    private fun body(notification: Notification) = notification.extras.getString(Notification.EXTRA_TEXT)

    /**
     * The content intent is a PendingIntent; its shadow gives back the wrapped Intent, so the test
     * can launch that Intent itself.
     */
    private fun tapIntent(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    /**
     * Puts apiLink straight into the extras, bypassing the notification and MainActivity; passing
     * null reaches the case where the extra is missing.
     */
    private fun openJobView(apiLink: String?) = Robolectric.buildActivity(
        NotificationJobView::class.java, Intent(app, NotificationJobView::class.java).putExtra("apiLink", apiLink)).setup().get()

    @Test
    fun aMessageLeadsTapByTapToTheJobAndBackHome() {
        // The later asserts expect job 103 to have the source Education Board and a fourth
        // circular image, so another id would need those expectations changed.
        val notification = deliver(RemoteMessage(mapOf("apiLink" to server.apiLink(103)), RemoteMessage.Notification("New circular", "Lecturer posts")))
        assertEquals("default", notification.channelId)
        assertEquals("New circular", title(notification))
        assertEquals("Lecturer posts", body(notification))
        assertEquals(R.drawable.notification_icon_color, notification.smallIcon.resId)
        val tap = tapIntent(notification)
        // A tap opens MainActivity, not the job view; the job view is only reached when
        // MainActivity passes the apiLink on.
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        val home = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(NotificationJobView::class.java.name, opened.component!!.className)
        assertEquals(server.apiLink(103), opened.getStringExtra("apiLink"))

        val jobView = Robolectric.buildActivity(NotificationJobView::class.java, opened).setup().get()
        val title = jobView.findViewById<TextView>(R.id.tvJobTitleNotification)
        // The title stays empty until the job's answer from the server is handled on the main
        // looper, which waitFor keeps idling.
        waitFor("the job") { title.text.isNotEmpty() }
        assertEquals(job(103).jobTitle, title.text.toString())
        assertEquals("Education Board", jobView.findViewById<TextView>(R.id.tvSourceNotification).text.toString())
        assertEquals(View.VISIBLE, jobView.findViewById<View>(R.id.imageViewCircular4Notification).visibility)
        assertTrue(logged("FirebaseAnalytics", "event app_open"))
        jobView.findViewById<View>(R.id.btnDownloadImage4Notification).performClick()
        // getRequest(0) is the first download enqueued, so this assumes the button enqueued
        // nothing before Image4.
        assertTrue(shadowOf(downloads().getRequest(0)).destination.toString().endsWith("/Image4.jpg"))

        // Advances the main looper by MobileAds.LOAD_MILLIS so that an interstitial has loaded
        // before back is pressed; the "interstitial shown" assert depends on that.
        loadAds()
        jobView.onBackPressed()
        assertTrue(logged("InterstitialAd", "interstitial shown"))
        val back = shadowOf(jobView).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // The flags are compared as a whole, so any extra flag on the back intent fails this test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, back.flags)
    }

    @Test
    fun titleAndBodyComeFromTheNotificationElseTheDataElseDefaults() {
        // With no notification part, title and body come from the data map, and a missing apiLink
        // still arrives in the tap intent as an empty string.
        val fromData = deliver(RemoteMessage(mapOf("title" to "Data title", "body" to "Data body")))
        assertEquals("Data title", title(fromData))
        assertEquals("Data body", body(fromData))
        assertEquals("", tapIntent(fromData).getStringExtra("apiLink"))
        // Each field falls back on its own: the notification's title wins, but its null body gives
        // way to the data body.
        val mixed = deliver(RemoteMessage(mapOf("title" to "Data title", "body" to "Data body"), RemoteMessage.Notification("Shown title", null)))
        assertEquals("Shown title", title(mixed))
        assertEquals("Data body", body(mixed))
        // With neither a notification part nor data fields, the fixed default texts are used.
        val plain = deliver(RemoteMessage(emptyMap()))
        assertEquals("New Job Alert", title(plain))
        assertEquals("Tap to view details", body(plain))
    }

    @Test
    fun aNewTokenIsLogged() {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-1")
        // logged matches a substring of any line under the tag, so extra text such as the token
        // itself does not matter.
        assertTrue(logged("FCM_TOKEN", "New Token received"))
    }

    @Test
    fun homeOpensTheJobViewOnlyForANonEmptyApiLink() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val shadow = shadowOf(controller.get())
        // Drops whatever MainActivity started during setup, so the checks below see only what each
        // newIntent starts.
        shadow.clearNextStartedActivities()
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("apiLink", ""))
        // An empty apiLink, which a data-only message without a link produces, starts nothing.
        assertNull(shadow.nextStartedActivity)
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("apiLink", server.apiLink(101)))
        assertEquals(server.apiLink(101), shadow.nextStartedActivity.getStringExtra("apiLink"))
    }

    @Test
    fun theJobViewClosesWithoutAJobToShow() {
        val missing = openJobView(null)
        assertEquals("Job details not found", toast())
        assertTrue(missing.isFinishing)
        // Id 999 is not in the data, so job.php answers with an empty jobs list, which the view
        // reports as a removed job.
        val removed = openJobView(server.apiLink(999))
        waitFor("the answer") { removed.isFinishing }
        assertEquals("Job has been removed from the server", toast())
        // Every request now gets HTTP 500; AppTest's resetServer turns this back off after the
        // test.
        server.down = true
        val failed = openJobView(server.apiLink(101))
        waitFor("the answer") { failed.isFinishing }
        assertEquals("Server error. Please try again later.", toast())
    }

    @Test
    fun bindingsOfLayoutsNoScreenBindsStillBindThem() {
        // The app theme is applied so that the layouts' theme attributes resolve when inflated
        // outside an activity.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_JobsBox))
        val notification = ActivityNotificationJobViewBinding.inflate(inflater)
        assertNotNull(notification.btnDownloadImage4Notification)
        // This text comes from the layout itself, since nothing has bound job data to this
        // binding.
        assertEquals("Publish Date:", notification.labelPublishDateNotification.text.toString())
        assertNotNull(ActivityCommonJobsBinding.inflate(inflater).pageTitle)
        assertNotNull(ActivityFavoriteJobsBinding.inflate(inflater).tvNoFavorites)
        assertNotNull(ItemFavoriteJobBinding.inflate(inflater).ivRemoveFavorite)
    }
}
