/*
 * Shows the stored favorite jobs in a list and drops those the server no longer returns. onCreate
 * reads the favorites into favoriteJobs and hands that same mutable list to FavoriteJobsAdapter.
 * loadFavorites then fetches the server's jobs on a coroutine and rewrites that list in place.
 * Removals update FavoritesManager storage and the shared list together, and updateUI switches
 * between the list and the empty-state view after each change.
 */
package com.talrimex.jobs.favorite

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.jobs.JobDetailsViewActivity
import com.talrimex.jobs.R
import com.talrimex.jobs.ads.AdMobManager
import com.talrimex.jobs.helper.JobModel
import com.talrimex.jobs.helper.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteJobsActivity : AppCompatActivity() {

    private lateinit var favoritesManager: FavoritesManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: FavoriteJobsAdapter
    private lateinit var noFavoritesView: View
    /**
     * Shared by reference with the adapter and only mutated in place (clear, addAll, remove),
     * never reassigned after initializeRecyclerView, so the adapter always reads the current
     * contents.
     */
    private lateinit var favoriteJobs: MutableList<JobModel>
    private lateinit var adMobManager: AdMobManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_jobs)

        favoritesManager = FavoritesManager(this)
        adMobManager = AdMobManager(this).apply {
            loadInterstitialAd("interstitialAdIdNotification")
        }
        setupToolbar()
        initializeRecyclerView()
        // Must come after initializeRecyclerView, because it uses favoriteJobs and adapter, which
        // are lateinit and set there.
        loadFavorites()
    }

    /**
     * 1. Toolbar setup
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarFavoriteJobs)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@FavoriteJobsActivity, R.color.colorPrimary)))
            title = Html.fromHtml("<font color=\"#FFFFFF\">Favorite Jobs</font>", Html.FROM_HTML_MODE_LEGACY)
        }
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * 2. RecyclerView initialization
     */
    private fun initializeRecyclerView() {
        recyclerView = findViewById(R.id.recyclerViewFavorites)
        noFavoritesView = findViewById(R.id.tvNoFavorites)
        recyclerView.layoutManager = LinearLayoutManager(this)

        favoriteJobs = favoritesManager.getAllFavorites().toMutableList()

        adapter = FavoriteJobsAdapter(
            favoriteJobs = favoriteJobs,
            onJobClick = ::onJobClicked,
            onRemoveFavorite = ::removeFavorite
        )
        recyclerView.adapter = adapter
        updateUI()
    }

    /**
     * 3. Keeps only the favorites that are still active on the server
     */
    private fun loadFavorites() {
        lifecycleScope.launch {
            // 1. Fetch all active jobs from the server once; on failure the favorites stay as stored
            val allServerJobs = fetchAllJobsFromServer() ?: return@launch
            val serverJobIds = allServerJobs.map { it.id }.toSet()

            // 2. Filter the shown favorites, keeping only jobs still on the server
            val activeFavorites = favoriteJobs.filter {
                it.id in serverJobIds
            }.toMutableList()

            // 3. If the list changed, store the filtered list
            if (activeFavorites.size != favoriteJobs.size) {
                favoritesManager.saveAllFavorites(activeFavorites)
            }

            // 4. Update UI
            favoriteJobs.clear()
            favoriteJobs.addAll(activeFavorites)
            adapter.notifyDataSetChanged()
            updateUI()
        }
    }

    /**
     * 4. Fetches all active jobs from the server; null on failure
     */
    private suspend fun fetchAllJobsFromServer(): List<JobModel>? {
        // The network call runs off the main thread. Any exception is logged and turned into
        // null.
        return withContext(Dispatchers.IO) {
            try {
                RetrofitClient.getInstance().getJobs().jobs
            } catch (e: Exception) {
                android.util.Log.e("FavoriteJobsActivity", "Failed to fetch jobs: ${e.message}")
                null
            }
        }
    }

    /**
     * 5. A favorite item was clicked
     */
    private fun onJobClicked(job: JobModel) {
        // With an ad ready, the details screen is opened from the ad's completion callback.
        // Without one it opens at once.
        if (adMobManager.isInterstitialAdLoaded()) {
            adMobManager.showInterstitialAd(this, "interstitialAdIdNotification") {
                openJobDetails(job)
            }
        } else {
            openJobDetails(job)
        }
    }

    private fun openJobDetails(job: JobModel) {
        val detailsIntent = Intent(this, JobDetailsViewActivity::class.java)
        detailsIntent.putExtra("jobData", job)
        startActivity(detailsIntent)
    }

    /**
     * 6. Removes a favorite
     */
    private fun removeFavorite(job: JobModel) {
        // Storage removes by id, while the in-memory list removes the given object. Both are done
        // before the adapter refresh.
        favoritesManager.removeFavorite(job.id)
        favoriteJobs.remove(job)
        adapter.notifyDataSetChanged()
        updateUI()
    }

    /**
     * 7. UI update
     */
    private fun updateUI() {
        // The two views are toggled opposite ways so only one is visible: an empty list shows the
        // empty-state view.
        noFavoritesView.visibility = if (favoriteJobs.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.visibility = if (favoriteJobs.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the in-memory list against the server on each return to the screen. On first
        // launch this runs right after the call in onCreate.
        loadFavorites()
    }

    companion object {
        /**
         * The ad's completion, as ActionInvoker calls it: opens the job's details.
         */
        @JvmStatic
        fun onJobAdComplete(activity: FavoriteJobsActivity, job: JobModel): Any = activity.openJobDetails(job)
    }
}
