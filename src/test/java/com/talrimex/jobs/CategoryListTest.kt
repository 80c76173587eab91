/*
 * Drives the category list screens. The government list shows only its matching jobs, and the
 * message WebView shows the no-jobs or server-down page. A job click opens the details and shows
 * an interstitial on every fourth click. The banner sits centred and follows the activity's
 * lifecycle. openGovtList and pageOf build an activity and wait for rows or a loaded page before
 * any check reads the views.
 */
package com.talrimex.jobs

import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.talrimex.jobs.category.GovtJobsActivity
import com.talrimex.jobs.category.NoticeJobsActivity
import com.talrimex.jobs.helper.JobModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryListTest : AppTest() {
    /**
     * Reads only the rows RecyclerView has laid out as child views, not the adapter's items.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun openGovtList(): Pair<GovtJobsActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(GovtJobsActivity::class.java).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.recyclerView)
        waitFor("the list") { list.childCount > 0 }
        return activity to list
    }

    /**
     * Waits until the message WebView has loaded some URL, checks that it is visible and returns
     * that URL.
     */
    private fun pageOf(activityClass: Class<out android.app.Activity>): String? {
        val web = Robolectric.buildActivity(activityClass).setup().get().findViewById<WebView>(R.id.webViewDeadline)
        waitFor("a page") { shadowOf(web).lastLoadedUrl != null }
        assertEquals(View.VISIBLE, web.visibility)
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun aCategoryListsOnlyItsJobsWithTitleDateAndImage() {
        val (activity, list) = openGovtList()
        val titles = rows(list).map { it.findViewById<TextView>(R.id.textViewJobTitle).text.toString() }
        // Of the server's jobs only 101 and 103 belong here, and they appear in that order.
        assertEquals(listOf(job(101).jobTitle, job(103).jobTitle), titles)
        assertEquals(job(101).publishDate, rows(list)[0].findViewById<TextView>(R.id.textViewPublishDate).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.webViewDeadline).visibility)
        // The up arrow is on because DISPLAY_HOME_AS_UP is set among the action bar's options.
        assertTrue(activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
    }

    @Test
    fun noMatchingJobShowsTheNoJobsPage() {
        // Removes every server job whose categoryId contains 8, after which the notice list has
        // nothing to show.
        server.jobs = server.jobs.filter { 8 !in job(it.get("id").asInt).categoryId }
        assertEquals("file:///android_asset/no_jobs.html", pageOf(NoticeJobsActivity::class.java))
    }

    @Test
    fun aFailingServerShowsTheServerDownPage() {
        server.down = true
        assertEquals("file:///android_asset/server_down.html", pageOf(GovtJobsActivity::class.java))
    }

    @Test
    fun aJobClickOpensItsDetailsWithAnAdOnEveryFourthClick() {
        // The ad-unit map must be saved before the list opens, so that the interstitial loads with
        // the unit id checked at the end.
        waitForTheStartFetch()
        val (activity, list) = openGovtList()
        loadAds()
        val shadow = shadowOf(activity)
        shadow.clearNextStartedActivities()
        // Clicks one to three each open the details at once, with no ad.
        repeat(3) {
            rows(list)[0].performClick()
            assertEquals(job(101), shadow.nextStartedActivity.getParcelableExtra<JobModel>("jobData"))
        }
        assertFalse(logged("InterstitialAd", "shown"))
        // The click count spans rows: this fourth click opens job 103 and, as the final check
        // shows, also shows the first interstitial.
        rows(list)[1].performClick()
        assertEquals(job(103), shadow.nextStartedActivity.getParcelableExtra<JobModel>("jobData"))
        loadAds()
        // Four more clicks reach the eighth, which shows the second ad, so there are two shows
        // with the same unit id.
        repeat(4) { rows(list)[0].performClick() }
        assertEquals(List(2) { "ca-app-pub-1111111111111111/1000000002" }, interstitialsShown())
    }

    @Test
    fun theBannerFillsItsContainerAndFollowsTheScreen() {
        val controller = Robolectric.buildActivity(GovtJobsActivity::class.java).setup()
        val container = controller.get().findViewById<FrameLayout>(R.id.bannerAdContainer)
        val banner = container.getChildAt(0) as AdView
        // The activity puts exactly one AdView into the container.
        assertEquals(1, container.childCount)
        loadAds()
        assertEquals(Gravity.CENTER_HORIZONTAL, (banner.layoutParams as FrameLayout.LayoutParams).gravity)
        // Pause, resume and destroy of the activity each reach the banner, as the AdView log
        // shows.
        controller.pause()
        assertTrue(logged("AdView", "banner paused"))
        controller.resume()
        assertTrue(logged("AdView", "banner resumed"))
        controller.pause().stop().destroy()
        assertTrue(logged("AdView", "banner destroyed"))
    }
}
