/*
 * Shows a single job opened from a notification. The launching intent's "apiLink" extra is fetched
 * through RetrofitClient on the IO dispatcher, and the first returned job fills the text fields
 * and up to four zoomable images. Each loaded image gets a download button that hands its URL to
 * the system DownloadManager. onCreate must assign firebaseAnalytics and adMobManager before
 * setupUI logs the open event and before back or up navigation uses the ad manager. A missing
 * link, an empty result or a failed fetch shows a toast and closes the screen.
 */
package com.talrimex.jobs

import android.app.DownloadManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jsibbold.zoomage.ZoomageView
import com.talrimex.jobs.ads.AdMobManager
import com.talrimex.jobs.helper.JobModel
import com.talrimex.jobs.helper.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationJobView : AppCompatActivity() {

    /**
     * Replaced by every intent this instance receives, including a later one with no extra, in
     * which case it becomes null.
     */
    private var apiLink: String? = null
    /**
     * Holds the first job from the most recent fetch that returned one.
     */
    private var jobModel: JobModel? = null
    private val crashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Both lateinit fields are assigned inside onCreate's try block; if anything before them
     * throws, later access raises an exception that the callers' own catch blocks record.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var adMobManager: AdMobManager

    companion object {
        private const val TAG = "NotificationJobView"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_job_view)

        // Any exception here is recorded to Crashlytics and swallowed, so the activity stays open
        // with whatever had been set up before the failure.
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            adMobManager = AdMobManager(this)
            
            // Load interstitial ad for notification view
            adMobManager.loadInterstitialAd("interstitialAdIdNotification")
            
            // Must run after firebaseAnalytics is assigned, because logNotificationOpenEvent reads
            // that lateinit field.
            setupUI()
            
            apiLink = intent.getStringExtra("apiLink")
            
            // apiLink is a mutable property, so Kotlin cannot smart-cast it after the check; the
            // !! relies on the check just made.
            if (!apiLink.isNullOrEmpty()) {
                fetchJobDetails(apiLink!!)
            } else {
                showMessage("Job details not found")
                finish()
            }
            
        } catch (e: Exception) {
            crashlytics.log("Error in onCreate()")
            crashlytics.recordException(e)
        }
    }

    /**
     * Runs for a new intent delivered to this existing instance; a link that is missing or empty
     * keeps the job already shown, and only a non-empty link triggers a new fetch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            apiLink = intent.getStringExtra("apiLink")
            if (!apiLink.isNullOrEmpty()) {
                fetchJobDetails(apiLink!!)
            }
        } catch (e: Exception) {
            crashlytics.log("Error in onNewIntent()")
            crashlytics.recordException(e)
        }
    }
    
    override fun onBackPressed() {
        try {
            // navigateToMainActivity finishes this screen, after the ad when one is shown.
            // Show interstitial before navigating to MainActivity from notification view
            if (adMobManager.isInterstitialAdLoaded()) {
                // Navigation is handed over as the callback, so it happens only if
                // showInterstitialAd invokes it.
                adMobManager.showInterstitialAd(this, "interstitialAdIdNotification") {
                    navigateToMainActivity()
                }
            } else {
                navigateToMainActivity()
            }
        } catch (e: Exception) {
            crashlytics.log("Error handling back press")
            crashlytics.recordException(e)
        }
    }

    private fun setupUI() {
        setupToolbar()
        logNotificationOpenEvent()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarNotification)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "বিস্তারিত"
        }
        // Routes the toolbar arrow through onBackPressed, so up and back share the same
        // ad-then-MainActivity path.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun fetchJobDetails(apiLink: String) {
        // lifecycleScope ties the request to this activity's lifecycle; the network call runs on
        // IO and the view updates resume on the main thread.
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.getInstance().getJobByApiLink(apiLink)
                }
                
                // Only the first job is used; an empty list is treated the same as a removed job.
                val job = response.jobs.firstOrNull()
                
                if (job != null) {
                    jobModel = job
                    populateJobDetails(job)
                    setupImageViews(job)
                } else {
                    Log.e(TAG, "Job not found for API link: $apiLink")
                    showMessage("Job has been removed from the server")
                    finish()
                }
                
            } catch (e: Exception) {
                crashlytics.log("Error fetching job details")
                crashlytics.recordException(e)
                showMessage("Server error. Please try again later.")
                finish()
            }
        }
    }

    /**
     * Optional fields fall back to "N/A", while the title and publish date are assigned as they
     * come.
     */
    private fun populateJobDetails(job: JobModel) {
        // Job Title
        findViewById<TextView>(R.id.tvJobTitleNotification).text = job.jobTitle
        
        // Publish Date
        findViewById<TextView>(R.id.tvPublishDateNotification).text = job.publishDate
        
        // Job Source
        findViewById<TextView>(R.id.tvSourceNotification).text = job.jobSource ?: "N/A"
        
        // Application Start Date
        findViewById<TextView>(R.id.tvApplicationStartDateNotification).text = 
            job.applicationStartDate ?: "N/A"
        
        // Last Date
        findViewById<TextView>(R.id.tvLastDateNotification).text = job.lastDate ?: "N/A"
        
        // Days Left
        findViewById<TextView>(R.id.tvDayLeftNotification).text = job.daysLeft ?: "N/A"
        
        // Category
        findViewById<TextView>(R.id.tvCaterogyNotification).text = 
            job.numberOfCategory ?: "N/A"
        
        // Number of Posts
        findViewById<TextView>(R.id.tvNumberOfPostNotification).text = 
            job.totalVacancy ?: "N/A"
    }

    /**
     * Each Triple pairs an image URL with its ZoomageView id and download button id. For example,
     * index 2 gives imageNumber 3, which selects "imageLoadingProgressBar3Notification" and the
     * file name "Image3.jpg".
     */
    private fun setupImageViews(job: JobModel) {
        try {
            val imageConfigs = listOf(
                Triple(job.circularImage1, R.id.imageViewCircular1Notification, 
                       R.id.btnDownloadImage1Notification),
                Triple(job.circularImage2, R.id.imageViewCircular2Notification, 
                       R.id.btnDownloadImage2Notification),
                Triple(job.circularImage3, R.id.imageViewCircular3Notification, 
                       R.id.btnDownloadImage3Notification),
                Triple(job.circularImage4, R.id.imageViewCircular4Notification, 
                       R.id.btnDownloadImage4Notification)
            )
            
            imageConfigs.forEachIndexed { index, (imageUrl, imageViewId, downloadButtonId) ->
                val imageNumber = index + 1
                val imageView = findViewById<ZoomageView>(imageViewId)
                val downloadButton = findViewById<Button>(downloadButtonId)
                // Progress bars are resolved by their resource name
                val progressBar = findViewById<ProgressBar>(
                    resources.getIdentifier("imageLoadingProgressBar${imageNumber}Notification", 
                        "id", packageName)
                )
                
                // A null or empty URL hides the image, progress bar and button of that slot.
                if (!imageUrl.isNullOrEmpty()) {
                    loadImageWithDownload(imageUrl, imageView, progressBar, 
                        downloadButton, "Image$imageNumber.jpg")
                } else {
                    imageView.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    downloadButton.visibility = View.GONE
                }
            }
            
        } catch (e: Exception) {
            crashlytics.log("Error in setupImageViews()")
            crashlytics.recordException(e)
        }
    }

    private fun loadImageWithDownload(
        imageUrl: String,
        imageView: ZoomageView,
        progressBar: ProgressBar,
        downloadButton: Button,
        fileName: String
    ) {
        // The spinner stays visible until one of the listener callbacks below hides it.
        progressBar.visibility = View.VISIBLE
        imageView.visibility = View.VISIBLE
        
        Glide.with(this)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                // Returning false from both callbacks lets Glide carry on with its normal handling
                // of the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    // A failed load hides the button, so no download is offered for an image that
                    // did not appear; the image view itself stays visible.
                    downloadButton.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    // The button is revealed only once the image has actually loaded.
                    downloadButton.visibility = View.VISIBLE
                    return false
                }
            })
            .into(imageView)
        
        // The click listener is attached at once, before the load completes, and captures this
        // slot's URL and file name.
        setupDownloadButton(downloadButton, imageUrl, fileName)
    }

    private fun setupDownloadButton(
        downloadButton: Button,
        imageUrl: String,
        fileName: String
    ) {
        downloadButton.setOnClickListener {
            downloadImage(imageUrl, fileName)
        }
    }

    /**
     * Saves into the public Pictures directory under the slot's fixed name, with a system
     * notification shown while downloading and after completion, and metered networks allowed.
     */
    private fun downloadImage(imageUrl: String, fileName: String) {
        Toast.makeText(this, "Download starting...", Toast.LENGTH_SHORT).show()
        
        val request = DownloadManager.Request(Uri.parse(imageUrl))
            .setTitle(fileName)
            .setDescription("Downloading image...")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_PICTURES,
                fileName
            )
        
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // The returned download id is not kept, so completion is not tracked here.
        downloadManager.enqueue(request)
    }

    /**
     * Called only from onCreate via setupUI, so a job delivered through onNewIntent logs no event.
     */
    private fun logNotificationOpenEvent() {
        val bundle = Bundle().apply {
            putString("source", "notification")
            putString("activity_name", "NotificationJobView")
        }
        firebaseAnalytics.logEvent("app_open", bundle)
    }

    private fun navigateToMainActivity() {
        try {
            val mainIntent = Intent(this, MainActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
                // activities above it cleared and receives this intent in onNewIntent instead of
                // being recreated; otherwise a new one starts.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(mainIntent)
            // Finishes this screen explicitly as well, since clearing the activities above
            // MainActivity covers it only when it sits above MainActivity in the same task.
            finish()
        } catch (e: Exception) {
            crashlytics.log("Error navigating to MainActivity")
            crashlytics.recordException(e)
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
