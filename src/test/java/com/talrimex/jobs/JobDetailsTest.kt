/*
 * Checks JobDetailsViewActivity opened with a job in the jobData extra. Missing fields show N/A,
 * and image views appear only for the images the job has. With no job the screen closes. The
 * favorite toggle changes its icon and stops at twenty favorites. Image downloads start at once,
 * or after a rewarded ad when one is loaded. Back and up show a loaded interstitial and then
 * finish. favoriteIcon idles first so that the menu refresh after a toggle shows in the icon.
 */
package com.talrimex.jobs

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.talrimex.jobs.favorite.FavoritesManager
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
class JobDetailsTest : AppTest() {
    /**
     * Passes the job as a parcelable extra under the key the activity reads.
     */
    private fun open(job: JobModel): JobDetailsViewActivity =
        Robolectric.buildActivity(JobDetailsViewActivity::class.java, Intent(app, JobDetailsViewActivity::class.java).putExtra("jobData", job)).setup().get()

    private fun text(activity: JobDetailsViewActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun menu(activity: JobDetailsViewActivity) = activity.findViewById<Toolbar>(R.id.toolbarJobDetails).menu

    private fun toggleFavorite(activity: JobDetailsViewActivity) = menu(activity).performIdentifierAction(R.id.action_favorite, 0)

    private fun favoriteIcon(activity: JobDetailsViewActivity): Int {
        idle()
        // Compares the icon by the drawable resource it was made from.
        return shadowOf(menu(activity).findItem(R.id.action_favorite).icon).createdFromResId
    }

    @Test
    fun detailsShowTheFieldsWithNaForMissingOnesAndOnlyTheImagesThereAre() {
        val activity = open(job(102))
        assertEquals(job(102).jobTitle, text(activity, R.id.tvJobTitle))
        assertEquals("2026-12-03", text(activity, R.id.tvPublishDate))
        // Job 102 has no source or category, so both show N/A.
        assertEquals("N/A", text(activity, R.id.tvSource))
        assertEquals("N/A", text(activity, R.id.tvCaterogy))
        assertEquals("24", text(activity, R.id.tvDayLeft))
        assertEquals("5", text(activity, R.id.tvNumberOfPost))
        assertEquals("Job Details", activity.supportActionBar!!.title)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageViewCircular1).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnDownloadImage1).visibility)
        // Views for images that job 102 lacks are checked as hidden: an image view, a download
        // button and a loading spinner.
        for (id in listOf(R.id.imageViewCircular2, R.id.btnDownloadImage3, R.id.imageLoadingProgressBar4)) {
            assertEquals(View.GONE, activity.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun withoutAJobTheScreenCloses() {
        val activity = Robolectric.buildActivity(JobDetailsViewActivity::class.java).setup().get()
        // With no jobData extra the activity warns and finishes.
        assertEquals("Job details not available", toast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFavoriteToggleAddsAndRemovesAndShowsTheState() {
        val activity = open(job(101))
        val favorites = FavoritesManager(app)
        // The unselected icon while job 101 is not a favorite.
        assertEquals(R.drawable.baseline_favorite_24, favoriteIcon(activity))
        toggleFavorite(activity)
        assertEquals("Added to favorites", toast())
        assertTrue(favorites.isFavorite(101))
        assertEquals(R.drawable.baseline_favorite_selected_24, favoriteIcon(activity))
        toggleFavorite(activity)
        assertEquals("Removed from favorites", toast())
        assertFalse(favorites.isFavorite(101))
        assertEquals(R.drawable.baseline_favorite_24, favoriteIcon(activity))
    }

    @Test
    fun favoritesStopAtTwenty() {
        val favorites = FavoritesManager(app)
        // 19 stored jobs with ids 1 to 19, so one more makes twenty.
        favorites.saveAllFavorites((1..19).map { job(101).copy(id = it) })
        toggleFavorite(open(job(102)))
        assertEquals("Added to favorites", toast())
        assertEquals(20, favorites.getFavoriteCount())
        val activity = open(job(103))
        toggleFavorite(activity)
        // The 21st is refused: nothing is saved and the icon stays unselected.
        assertEquals("Max number of favorites reached", toast())
        assertFalse(favorites.isFavorite(103))
        assertEquals(R.drawable.baseline_favorite_24, favoriteIcon(activity))
    }

    @Test
    fun withNoRewardedAdTheDownloadStartsAtOnce() {
        val activity = open(job(101))
        activity.findViewById<View>(R.id.btnDownloadImage1).performClick()
        // With no ad loaded, the tap goes straight to a single DownloadManager request.
        assertEquals(1, downloads().requestCount)
        val request = shadowOf(downloads().getRequest(0))
        assertEquals(job(101).circularImage1, request.uri.toString())
        // The file goes to the public Pictures directory, named Image<n>.jpg after the button's
        // number.
        assertTrue(request.destination.toString().endsWith(Environment.DIRECTORY_PICTURES + "/Image1.jpg"))
        assertEquals("Download started", toast())
    }

    @Test
    fun withARewardedAdTheDownloadWaitsForTheReward() {
        val activity = open(job(101))
        loadAds()
        activity.findViewById<View>(R.id.btnDownloadImage2).performClick()
        // With an ad loaded, the tap shows the rewarded ad first and the download follows the
        // reward.
        assertTrue(logged("RewardedInterstitialAd", "rewarded interstitial shown"))
        assertTrue(logged("JobDetailsViewActivity", "User earned reward: 1 reward. Downloading image."))
        assertEquals(1, downloads().requestCount)
        assertTrue(shadowOf(downloads().getRequest(0)).destination.toString().endsWith("/Image2.jpg"))
        // No reload happens before this tap, and the download still goes through as a second
        // request.
        activity.findViewById<View>(R.id.btnDownloadImage1).performClick()
        assertEquals(2, downloads().requestCount)
        assertTrue(shadowOf(downloads().getRequest(1)).destination.toString().endsWith("/Image1.jpg"))
    }

    @Test
    fun backAndUpShowTheLoadedInterstitialThenClose() {
        val back = open(job(101))
        loadAds()
        back.onBackPressed()
        assertTrue(logged("InterstitialAd", "interstitial shown"))
        assertTrue(back.isFinishing)
        val up = open(job(101))
        loadAds()
        shadowOf(up).clickMenuItem(android.R.id.home)
        // Two InterstitialAd log entries, one for the back path and one for the up path.
        assertEquals(2, org.robolectric.shadows.ShadowLog.getLogsForTag("InterstitialAd").size)
        // Up, like back, finishes the screen after the ad.
        assertTrue(up.isFinishing)
    }
}
