/*
 * Shows one job passed in through the launching intent, lets the user mark it as a favorite, and
 * lets them view or save up to four circular images. onCreate inflates the binding first and then
 * starts the banner, back interstitial and rewarded interstitial loads. It then reads the job and
 * fills the text fields and image slots; if the job is missing, the activity finishes before the
 * favorites store is created. The isFavorite flag links toggleFavorite to the menu, because each
 * toggle invalidates the menu so that onPrepareOptionsMenu redraws the heart icon. Image downloads
 * go through the rewarded ad when one has loaded and otherwise go straight to the system
 * DownloadManager, while back navigation from the toolbar or the hardware key shows the
 * interstitial first when it is ready.
 */
package com.talrimex.jobs

import android.app.DownloadManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jsibbold.zoomage.ZoomageView
import com.talrimex.jobs.ads.AdMobManager
import com.talrimex.jobs.databinding.ActivityJobDetailsViewBinding
import com.talrimex.jobs.favorite.FavoritesManager
import com.talrimex.jobs.helper.JobModel
import com.talrimex.jobs.helper.getAdUnitId

class JobDetailsViewActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; setupAds, setupToolbar and the populate steps all read it, so
     * they must run after this is set.
     */
    private lateinit var binding: ActivityJobDetailsViewBinding
    /**
     * Created only once a job has been read, and used only by onCreate and toggleFavorite;
     * toggleFavorite runs only inside job?.let.
     */
    private lateinit var favoritesManager: FavoritesManager
    private lateinit var adMobManager: AdMobManager
    /**
     * Stays null only when the intent carried no job, and in that case onCreate finishes the
     * activity.
     */
    private var job: JobModel? = null
    /**
     * A local copy of the stored state, read once in onCreate and then changed only by
     * toggleFavorite together with the store, so the menu icon follows it without querying the
     * store again.
     */
    private var isFavorite: Boolean = false
    /**
     * Set asynchronously by the load callback, and null before loading ends, after a failure and
     * after the ad has been shown once; click listeners read it when the button is tapped, not
     * when the listener is set.
     */
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * The catch blocks in this class record here and do not rethrow, so a setup failure leaves the
     * screen partly filled instead of crashing it.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance()

    companion object {
        // Maximum number of favorites allowed
        private const val MAX_FAVORITES = 20
        private const val TAG = "JobDetailsViewActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception below is recorded and swallowed, and the activity stays open with whatever
        // had been set before the failure.
        try {
            // Initialize binding
            binding = ActivityJobDetailsViewBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Setup ads
            setupAds()

            // Setup Toolbar
            setupToolbar()

            // Get Job Data
            job = intent.getParcelableExtra("jobData")
            // A missing extra ends the screen with a toast; the return keeps the job!! uses below
            // from ever seeing null.
            if (job == null) {
                showToast("Job details not available")
                finish()
                return
            }

            favoritesManager = FavoritesManager(this)
            // Read here so that the first onPrepareOptionsMenu draws the right icon.
            isFavorite = favoritesManager.isFavorite(job!!.id)

            // Populate UI with Job Data
            populateJobDetails(job!!)

            // Setup Image Views and Download Buttons
            setupImageViews(job!!)
        } catch (e: Exception) {
            crashlytics.log("Error in onCreate()")
            crashlytics.recordException(e)
        }
    }

    private fun setupToolbar() {
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.toolbarJobDetails)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true) // Enable back button
            title = "Job Details" // Set title
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_favorite, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs again after every invalidateOptionsMenu, so the icon is always recomputed from
        // isFavorite rather than stored on the item.
        val menuItem = menu.findItem(R.id.action_favorite)
        updateFavoriteIcon(menuItem)
        return super.onPrepareOptionsMenu(menu)
    }

    private fun updateFavoriteIcon(menuItem: MenuItem) {
        if (isFavorite) {
            menuItem.setIcon(R.drawable.baseline_favorite_selected_24)
        } else {
            menuItem.setIcon(R.drawable.baseline_favorite_24)
        }
    }

    /**
     * Returning true marks the tap as handled; any other id falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_favorite -> {
                toggleFavorite()
                true
            }
            android.R.id.home -> {
                handleBackPress()  // Handle back navigation
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Removing is always allowed, but adding is refused once the store holds MAX_FAVORITES; for
     * example, with 20 stored a tap on an unmarked job only shows a toast and isFavorite stays
     * false. The menu is invalidated in all three cases.
     */
    private fun toggleFavorite() {
        job?.let {
            if (isFavorite) {
                favoritesManager.removeFavorite(it.id)
                showToast("Removed from favorites")
                isFavorite = false
            } else {
                // The count comes from the store on each tap, not from a field here.
                val currentFavorites = favoritesManager.getFavoriteCount()
                if (currentFavorites >= MAX_FAVORITES) {
                    showToast("Max number of favorites reached")
                } else {
                    favoritesManager.addFavorite(it)
                    isFavorite = true
                    showToast("Added to favorites")
                }
            }
            invalidateOptionsMenu()
        }
    }

    private fun handleBackPress() {
        try {
            // When the interstitial is ready, finish is deferred to the ad's completion callback;
            // otherwise the activity closes at once.
            if (adMobManager.isInterstitialAdLoaded()) {
                adMobManager.showInterstitialAd(this, "interstitialAdIdBack") {
                    finish() // Close the activity after the ad
                }
            } else {
                finish()
            }
        } catch (e: Exception) {
            crashlytics.log("Error handling back press")
            crashlytics.recordException(e)
        }
    }

    private fun setupAds() {
        try {
            val manager = AdMobManager(this)
            manager.loadBannerAd(binding.adContainerViewJobDetails, "bannerAdIdDetails")
            manager.loadInterstitialAd("interstitialAdIdBack")
            adMobManager = manager

            // The loaded ad is kept in rewardedInterstitialAd for the download buttons; because
            // this callback runs later, a tap before loading finishes downloads without an ad.
            RewardedInterstitialAd.load(
                this,
                getAdUnitId(this, "rewardedInterstitial", "ca-app-pub-0000000000000000/0000000000"),
                AdRequest.Builder().build(),
                object : RewardedInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        this@JobDetailsViewActivity.rewardedInterstitialAd = ad  // Assign the loaded ad
                        Log.d(TAG, "Rewarded Interstitial Ad Loaded.")
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.e(TAG, "Rewarded Interstitial Ad Failed to Load: ${error.message}")
                        // Clearing the field sends later download taps to the direct-download
                        // branch.
                        this@JobDetailsViewActivity.rewardedInterstitialAd = null // Ensure null on failure
                        // Log error to Crashlytics
                        crashlytics.log("Ad failed to load: ${error.message}")
                    }
                }
            )
        } catch (e: Exception) {
            crashlytics.log("Error in setupAds()")
            crashlytics.recordException(e)
        }
    }

    /**
     * Title and publish date are set as given, and every other field shows "N/A" only when null,
     * since ?: does not replace an empty string.
     */
    private fun populateJobDetails(job: JobModel) {
        binding.tvJobTitle.text = job.jobTitle
        binding.tvPublishDate.text = job.publishDate
        binding.tvSource.text = job.jobSource ?: "N/A"
        binding.tvApplicationStartDate.text = job.applicationStartDate ?: "N/A"
        binding.tvLastDate.text = job.lastDate ?: "N/A"
        binding.tvDayLeft.text = job.daysLeft ?: "N/A"
        binding.tvCaterogy.text = job.numberOfCategory ?: "N/A"
        binding.tvNumberOfPost.text = job.totalVacancy ?: "N/A"
    }

    private fun setupImageViews(job: JobModel) {
        try {
            // Each Triple pairs an image URL with its view and download button, and the progress
            // bars are matched by index, so both lists must keep the same order; the index also
            // names the file, for example index 2 gives Image3.jpg.
            val imageViews = listOf(
                Triple(job.circularImage1, binding.imageViewCircular1, binding.btnDownloadImage1),
                Triple(job.circularImage2, binding.imageViewCircular2, binding.btnDownloadImage2),
                Triple(job.circularImage3, binding.imageViewCircular3, binding.btnDownloadImage3),
                Triple(job.circularImage4, binding.imageViewCircular4, binding.btnDownloadImage4)
            )
            val progressBars = listOf(
                binding.imageLoadingProgressBar1,
                binding.imageLoadingProgressBar2,
                binding.imageLoadingProgressBar3,
                binding.imageLoadingProgressBar4
            )
            imageViews.forEachIndexed { index, (imageUrl, imageView, downloadButton) ->
                loadImageWithDownload(imageUrl, imageView, progressBars[index], downloadButton, "Image${index + 1}.jpg")
            }
        } catch (e: Exception) {
            crashlytics.log("Error in setupImageViews()")
            crashlytics.recordException(e)
        }
    }

    // Function to load images with Glide and handle the download button visibility
    private fun loadImageWithDownload(
        imageUrl: String?,
        imageView: ZoomageView,
        progressBar: ProgressBar?,
        downloadButton: Button,
        fileName: String
    ) {
        // A null or empty URL hides the whole slot and returns before the click listener is set,
        // so that slot's button never downloads.
        if (imageUrl.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            progressBar?.visibility = View.GONE
            downloadButton.visibility = View.GONE
            return
        }

        progressBar?.visibility = View.VISIBLE
        // The button is shown before Glide finishes, so the image can be downloaded while the
        // preview loads or after it fails.
        downloadButton.visibility = View.VISIBLE

        Glide.with(this)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.visibility = View.GONE
                    downloadButton.visibility = View.VISIBLE
                    // Returning false lets Glide put the drawable into the view itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The download button stays visible after a failure; returning false lets
                    // Glide apply its normal failure handling to the target.
                    progressBar?.visibility = View.GONE
                    Log.e(TAG, "Error loading image: ${e?.message}")

                    // Toast message
                    showToast("Image preview failed, but you can still download it.")
                    FirebaseCrashlytics.getInstance().apply {
                        log("Error loading image: ${e?.message}")
                        // recordException needs a non-null Throwable, so when Glide passes no
                        // exception a generic one is recorded instead.
                        recordException(e ?: Exception("Unknown error loading image"))
                    }
                    return false
                }
            })
            .into(imageView)
        // With a rewarded ad loaded, the download starts only inside the reward callback, so no
        // file is fetched unless the user earns the reward. With no ad, the download starts at
        // once. An ad shows only once, so it is cleared as it is shown and later taps download
        // at once.
        downloadButton.setOnClickListener {
            rewardedInterstitialAd?.let { ad ->
                rewardedInterstitialAd = null
                // The lambda is the reward listener, so the download below runs only when the
                // reward is granted.
                ad.show(this,  { rewardItem ->
                        val rewardAmount = rewardItem.amount
                        // The default type is used only in the log line.
                        val rewardType = rewardItem.type ?: "Coins"  // Default if missing
                        Log.d(TAG, "User earned reward: $rewardAmount $rewardType. Downloading image.")

                        if (!imageUrl.isNullOrEmpty()) {
                            downloadImage(imageUrl, fileName)
                        } else {
                            showToast("Invalid image URL")
                        }
                    })
            } ?: run {
                Log.e(TAG, "No ad available, downloading image without ad.")
                showToast("Downloading image.")

                if (!imageUrl.isNullOrEmpty()) {
                    downloadImage(imageUrl, fileName)
                } else {
                    showToast("Invalid image URL")
                }
            }
        }
    }

    /**
     * Enqueuing returns at once and the system performs the transfer, so "Download started" means
     * queued, not finished; the system notification reports completion.
     */
    private fun downloadImage(imageUrl: String, fileName: String) {
        try {
            // Also catches whitespace-only URLs, which the isNullOrEmpty check upstream lets
            // through.
            if (imageUrl.isBlank()) {
                showToast("Invalid image URL")
                return
            }
            // DownloadManager.Request throws IllegalArgumentException for non-HTTP(S) URIs; that
            // and any failure in the destination setup or enqueue reach the catch below. The file
            // goes to the public Pictures directory under the slot's fixed name.
            val request = DownloadManager.Request(Uri.parse(imageUrl))
                .setTitle(fileName)
                .setDescription("Downloading image...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName)

            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)

            showToast("Download started")
        } catch (e: Exception) {
            Log.e(TAG, "Error downloading image: ${e.message}")

            // Log custom message
            crashlytics.log("Error downloading image")

            // Log the exception to Crashlytics
            crashlytics.recordException(e)
            // The user sees a short failure toast, while the details go only to Logcat and
            // Crashlytics.
            showToast("Download failed")
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The superclass is not called, so closing the screen depends entirely on handleBackPress.
     */
    override fun onBackPressed() {
        // handleBackPress finishes the activity itself, after the interstitial when one is shown.
        handleBackPress()  // Handle back navigation on hardware press
    }
}
