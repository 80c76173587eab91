/*
 * Tests the favorites screen. open stores the given jobs through FavoritesManager and then starts
 * the activity on them, which checks them against the server. Favorites the server no longer lists
 * are dropped, and they are kept when the fetch fails. With no favorites the empty text shows. A
 * click shows a loaded interstitial before the details, and the remove icon deletes a favorite.
 */
package com.talrimex.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.jobs.favorite.FavoriteJobsActivity
import com.talrimex.jobs.favorite.FavoritesManager
import com.talrimex.jobs.helper.JobModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FavoritesTest : AppTest() {
    /**
     * Stores the given favorites first, then builds and resumes the screen on them.
     */
    private fun open(vararg stored: JobModel): Pair<FavoriteJobsActivity, RecyclerView> {
        FavoritesManager(app).saveAllFavorites(stored.toList())
        val activity = Robolectric.buildActivity(FavoriteJobsActivity::class.java).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.recyclerViewFavorites)
        return activity to list
    }

    @Test
    fun favoritesTheServerNoLongerListsAreDropped() {
        // Job 999 is not on the server, so the check should leave only job 101.
        val (activity, list) = open(job(101), job(102).copy(id = 999, jobTitle = "Withdrawn job"))
        waitFor("the checked list") { FavoritesManager(app).getFavoriteCount() == 1 }
        // Lets the list update reach the views before they are read.
        idle()
        assertEquals(listOf(101), FavoritesManager(app).getAllFavorites().map { it.id })
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(job(101).jobTitle, list.getChildAt(0).findViewById<TextView>(R.id.tvJobTitle).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNoFavorites).visibility)
    }

    @Test
    fun whenTheJobsCannotBeFetchedTheFavoritesStay() {
        server.down = true
        val (_, list) = open(job(101), job(102))
        // Two favorites give two failed fetches, with one log entry each under the activity's tag.
        waitFor("both fetches to fail") { ShadowLog.getLogsForTag("FavoriteJobsActivity").size == 2 }
        // A short wait so that any late write can land before the stored list is checked as
        // unchanged.
        Thread.sleep(100)
        idle()
        assertEquals(listOf(101, 102), FavoritesManager(app).getAllFavorites().map { it.id })
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun withNoFavoritesTheEmptyTextShows() {
        val (activity, list) = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNoFavorites).visibility)
        // The list itself is hidden, not just empty.
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun aClickShowsTheLoadedInterstitialThenTheDetails() {
        waitForTheStartFetch()
        val (activity, list) = open(job(105))
        waitFor("the list") { list.childCount == 1 }
        loadAds()
        // The first click shows the loaded ad and then opens job 105's details.
        list.getChildAt(0).performClick()
        assertEquals(job(105), shadowOf(activity).nextStartedActivity.getParcelableExtra<JobModel>("jobData"))
        loadAds()
        list.getChildAt(0).performClick()
        // The reloaded ad shows on the second click too, so both shows use the favorites unit id.
        assertEquals(List(2) { "ca-app-pub-1111111111111111/1000000006" }, interstitialsShown())
    }

    @Test
    fun theRemoveIconRemovesTheFavorite() {
        val (activity, list) = open(job(105))
        waitFor("the list") { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.ivRemoveFavorite).performClick()
        // The removal is saved at once, and the empty text comes back when the last row goes.
        assertEquals(0, FavoritesManager(app).getFavoriteCount())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNoFavorites).visibility)
    }
}
