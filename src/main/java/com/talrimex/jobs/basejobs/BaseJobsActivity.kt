/*
 * Shows one category's jobs in a list and opens a details screen when a job is tapped; each
 * subclass supplies the category and its ad unit keys. onCreate inflates the layout, builds the
 * list, loads ads, subscribes to the view model and then asks it to fetch. The view model's
 * uiState picks which of the progress bar, list or web view is visible, and its jobList feeds the
 * adapter. Taps pass through a counter that can put an interstitial ad before the details screen.
 */
package com.talrimex.jobs.basejobs

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talrimex.jobs.JobDetailsViewActivity
import com.talrimex.jobs.R
import com.talrimex.jobs.ads.AdMobManager
import com.talrimex.jobs.databinding.ActivityBaseJobsBinding
import com.talrimex.jobs.helper.JobModel
import com.talrimex.jobs.helper.JobsAdapter
import com.talrimex.jobs.helper.UIState

abstract class BaseJobsActivity : AppCompatActivity() {

  private lateinit var binding: ActivityBaseJobsBinding
  private lateinit var jobsAdapter: JobsAdapter
  private lateinit var adMobManager: AdMobManager

  /**
   * Built lazily on first access, in setupObservers, through the factory, so it gets this
   * subclass's category; the same instance survives configuration changes.
   */
  private val viewModel: BaseJobsViewModel by viewModels {
    BaseJobsViewModelFactory(getCategoryFilter())
  }

  abstract fun getCategoryFilter(): Int
  abstract fun getInterstitialAdUnitKey(): String
  abstract fun getBannerAdUnitKey(): String

  companion object {
    /** The uiState observer, as BaseJobsCallback calls it. */
    @JvmStatic
    fun onUiStateChanged(activity: BaseJobsActivity, state: UIState): Any = activity.updateUI(state)

    /** The ad's completion, as ActionInvoker calls it: opens the job's details. */
    @JvmStatic
    fun onJobAdComplete(activity: BaseJobsActivity, job: JobModel): Any = activity.launchJobDetails(job)

    /** The jobList observer, as BaseJobsCallback calls it. */
    @JvmStatic
    fun onJobListChanged(activity: BaseJobsActivity, jobs: List<JobModel>): Any = activity.jobsAdapter.updateJobs(jobs)

    /** The list's job click, as BaseJobsCallback calls it. */
    @JvmStatic
    fun onJobClick(activity: BaseJobsActivity, job: JobModel): Any = activity.openJobDetails(job)
  }

  /**
   * Counts taps for the life of this activity instance; read modulo 4 to pace interstitials.
   */
  private var jobClickCount = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityBaseJobsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Order matters: jobsAdapter must exist before the jobList observer feeds it, and adMobManager
    // before any tap or onResume uses it, since both are lateinit.
    setupUI()
    setupAds()
    setupObservers()

    // Runs on every onCreate, so a recreated activity fetches again even though the retained view
    // model still holds its last values.
    viewModel.fetchJobs()
  }

  private fun setupUI() {
    // Set up the action bar with back button
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    binding.recyclerView.layoutManager = LinearLayoutManager(this)

    jobsAdapter =
        JobsAdapter(emptyList()) { job ->
          openJobDetails(job)
        }
    binding.recyclerView.adapter = jobsAdapter
  }

  private fun openJobDetails(job: JobModel) {
    try {
      jobClickCount++

      // Show an interstitial ad on every fourth job click
      if (jobClickCount % 4 == 0) {
        // Taps 4, 8, 12 and so on qualify; if no interstitial is loaded then, the job opens
        // directly and the next chance is tap 8. When the ad is shown, launchJobDetails is passed
        // as its completion callback and the return stops a second launch here.
        if (adMobManager.isInterstitialAdLoaded()) {
          adMobManager.showInterstitialAd(
              this,
              getInterstitialAdUnitKey(),
              { launchJobDetails(job) })
          return
        }
      }

      launchJobDetails(job)
    } catch (e: Exception) {
      val crashlytics = FirebaseCrashlytics.getInstance()
      crashlytics.log("Error opening job details")
      crashlytics.recordException(e)
    }
  }

  private fun launchJobDetails(job: JobModel) {
    try {
      val intent = Intent(this, JobDetailsViewActivity::class.java)
      intent.putExtra("jobData", job)
      startActivity(intent)
    } catch (e: Exception) {
      val crashlytics = FirebaseCrashlytics.getInstance()
      crashlytics.log("Error launching job details activity")
      crashlytics.recordException(e)
    }
  }

  private fun setupAds() {
    adMobManager = AdMobManager(this)
    adMobManager.loadBannerAd(binding.bannerAdContainer, getBannerAdUnitKey())
    adMobManager.loadInterstitialAd(getInterstitialAdUnitKey())
  }

  private fun setupObservers() {
    viewModel.uiState.observe(this) { state -> updateUI(state) }

    viewModel.jobList.observe(this) { list -> jobsAdapter.updateJobs(list) }
  }

  private fun updateUI(state: UIState) {
    try {
      // Example: NO_INTERNET hides the progress bar and list and shows the web view with the
      // no-internet page; LOADING shows the progress bar and the web view together.
      binding.progressBar.visibility = if (state == UIState.LOADING) View.VISIBLE else View.GONE
      binding.recyclerView.visibility = if (state == UIState.CONTENT) View.VISIBLE else View.GONE
      binding.webViewDeadline.visibility = if (state == UIState.CONTENT) View.GONE else View.VISIBLE

      when (state) {
        UIState.NO_JOBS -> binding.webViewDeadline.loadUrl("file:///android_asset/no_jobs.html")
        // ERROR only shows a toast; the web view stays visible with whatever page it last loaded.
        UIState.ERROR ->
            Toast.makeText(this, getString(R.string.error_message), Toast.LENGTH_SHORT).show()
        UIState.NO_INTERNET ->
            binding.webViewDeadline.loadUrl("file:///android_asset/no_internet.html")
        UIState.SERVER_DOWN ->
            binding.webViewDeadline.loadUrl("file:///android_asset/server_down.html")
        else -> {} // CONTENT/LOADING
      }
    } catch (e: Exception) {
      val crashlytics = FirebaseCrashlytics.getInstance()
      crashlytics.log("Error updating UI in BaseJobsActivity")
      crashlytics.recordException(e)
    }
  }

  override fun onResume() {
    super.onResume()
    adMobManager.resumeBannerAd()
  }

  override fun onPause() {
    // The banner is paused here, and destroyed in onDestroy, before the superclass call.
    adMobManager.pauseBannerAd()
    super.onPause()

  }

  override fun onDestroy() {
    adMobManager.destroyBannerAd()
    super.onDestroy()

  }
}
