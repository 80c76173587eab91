/*
 * Builds the home screen: a navigation drawer, a toolbar title and eight category cards that each
 * open a job-list screen. Card taps share one counter with an interstitial ad manager, so every
 * second tap can put a loading dialog and an ad before the target screen. Startup also subscribes
 * to a messaging topic, creates the notification channel, asks for notification permission on
 * newer Android versions and checks the app version. An "apiLink" extra, either at launch or in a
 * later intent, forwards the user to NotificationJobView. Back presses close the drawer first,
 * then need a second press within the interval to exit.
 */
package com.talrimex.jobs

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.talrimex.jobs.ads.AdLoadingDialog
import com.talrimex.jobs.ads.AdMobManager
import com.talrimex.jobs.category.BankJobsActivity
import com.talrimex.jobs.category.DeadlineJobsActivity
import com.talrimex.jobs.category.DefenceJobsActivity
import com.talrimex.jobs.category.EducationJobsActivity
import com.talrimex.jobs.category.GovtJobsActivity
import com.talrimex.jobs.category.NewsPapersJobsActivity
import com.talrimex.jobs.category.NoticeJobsActivity
import com.talrimex.jobs.category.PrivateJobsActivity
import com.talrimex.jobs.databinding.ActivityMainBinding
import com.talrimex.jobs.favorite.FavoriteJobsActivity
import com.talrimex.jobs.helper.AppUpdateManager

class MainActivity : AppCompatActivity() {
    companion object {
        /**
         * Milliseconds allowed between two back presses for the second one to exit.
         */
        private const val BACK_PRESS_INTERVAL: Long = 2000
        /**
         * An ad may be shown on each tap whose count is a multiple of this, so with 2 that means
         * taps 2, 4, 6 and so on.
         */
        private const val AD_CLICK_THRESHOLD = 2
        /**
         * Milliseconds the loading dialog stays up before the interstitial is shown.
         */
        private const val AD_LOADING_DELAY: Long = 1000

        /**
         * The ad's completion, as ActionInvoker calls it: opens the card's screen.
         */
        @JvmStatic
        fun onCardAdComplete(activity: MainActivity, targetActivity: Class<*>): Any = activity.openActivity(targetActivity)

        /**
         * A card tap, as ClickDispatcher calls it.
         */
        @JvmStatic
        fun onCardClick(activity: MainActivity, targetActivity: Class<*>, view: View) = activity.handleCardClick(targetActivity)

        /**
         * The notification permission result, as the launcher and MainActivityCallback call it.
         */
        @JvmStatic
        fun onNotificationPermissionResult(activity: MainActivity, isGranted: Boolean) {
            if (!isGranted) {
                Toast.makeText(activity, "Notification permission not granted", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private lateinit var binding: ActivityMainBinding
    private lateinit var drawer: DrawerLayout
    private lateinit var toggle: ActionBarDrawerToggle
    private lateinit var adMobManager: AdMobManager
    /**
     * Counts card taps for this activity instance and is never reset, so a recreated activity
     * starts again from zero.
     */
    private var clickCounter = 0
    private lateinit var analytics: FirebaseAnalytics

    // Dialog shown while an interstitial ad is about to be displayed
    private lateinit var adLoadingDialog: AdLoadingDialog

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED, so it cannot be called on demand from a click.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onNotificationPermissionResult(this, isGranted) }

    /**
     * Starts at 0, so the first back press is always far outside the interval and only arms the
     * exit.
     */
    private var lastBackPressTime: Long = 0
    private var backPressToast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If any step throws, the exception is recorded and the later steps are skipped, which
        // leaves lateinit fields such as adMobManager or toggle unassigned.
        try {
            binding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(binding.root)
            analytics = Firebase.analytics

            setupNavigationDrawer()
            initializeUI()
            setupCardViewListeners()

            // The card listeners read adMobManager only when tapped, so assigning it after they
            // are attached works once onCreate has finished.
            adMobManager = AdMobManager(this)
            // Same key as handleCardClick hands to showInterstitialAd, which reloads with it.
            adMobManager.loadInterstitialAd("interstitialAdIdHome")

            AppUpdateManager.checkAppVersion(this, this)
            // Handles a launch that came from a notification tap; later intents are handled in
            // onNewIntent.
            handleNotificationIntent(intent)
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error in MainActivity onCreate()")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Receives intents delivered to an already running instance, such as a second notification
     * tap, so their apiLink is forwarded too.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
    }

    private fun setupNavigationDrawer() {
        drawer = binding.drawerLayout
        toggle = ActionBarDrawerToggle(
            this, drawer, binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        toggle.drawerArrowDrawable.apply {
            color = ContextCompat.getColor(this@MainActivity, android.R.color.white)
        }

        drawer.addDrawerListener(toggle)
        // Draws the hamburger icon to match the drawer's current open or closed state;
        // onPostCreate repeats this after any state restore.
        toggle.syncState()

        // The drawer closes after every item, including ids the when below does not match;
        // returning true marks the item as handled.
        binding.navView.setNavigationItemSelectedListener { item ->
            handleNavigationItemSelected(item)
            drawer.closeDrawers()
            true
        }
    }

    /**
     * openUrl throws if no app can handle the link, and this catch records that exception instead
     * of crashing.
     */
    private fun handleNavigationItemSelected(item: MenuItem) {
        try {
            when (item.itemId) {
                R.id.nav_favorite -> openActivity(FavoriteJobsActivity::class.java)
                R.id.nav_massage -> openUrl("https://m.me/example.page")
                R.id.nav_share -> shareApp()
                // The store URL is built from this app's own packageName, so it follows whatever
                // id the app is installed under.
                R.id.nav_rate -> openUrl("https://play.google.com/store/apps/details?id=$packageName")
                R.id.nav_privacy -> openUrl("https://jobs-portal.example/privacyPolicy_jobsCircular.html")
                R.id.nav_about -> openActivity(AboutActivity::class.java)
                // Finishes only this activity, without the double back press confirmation.
                R.id.nav_exit -> finish()
            }
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error in handleNavigationItemSelected()")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun initializeUI() {
        subscribeToFirebaseTopic()
        setupNotificationChannel()
        setupActionBar()
        requestNotificationPermission()
        // Must exist before the first card tap, because handleCardClick shows and dismisses it
        // without a null check.
        adLoadingDialog = AdLoadingDialog(this)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // A fixed title wrapped in a font tag so it renders white; FROM_HTML_MODE_LEGACY
            // parses the tag.
            title = Html.fromHtml(
                "<font color=\"#FFFFFF\">\u099a\u09be\u0995\u09b0\u09bf\u09b0 \u09a8\u09bf\u09df\u09cb\u0997 \u09ac\u09bf\u099c\u09cd\u099e\u09aa\u09cd\u09a4\u09bf</font>",
                Html.FROM_HTML_MODE_LEGACY
            )
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@MainActivity, R.color.soft_primary_color)))
        }
    }

    private fun setupNotificationChannel() {
        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id "default" is the one MyFirebaseMessagingService passes to its notification
            // builder, so both must change together. Creating it again on every launch is allowed
            // and does not reset the user's settings for it.
            val channel = NotificationChannel(
                "default", "Job Notifications", NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Notifications for job updates"
                enableLights(true)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error setting up notification channel")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setupCardViewListeners() {
        val cardActivities = mapOf(
            binding.cardGovJobs to GovtJobsActivity::class.java,
            binding.cardPrivateJobs to PrivateJobsActivity::class.java,
            binding.cardEducationJobs to EducationJobsActivity::class.java,
            binding.cardBankJobs to BankJobsActivity::class.java,
            binding.cardDefenceJobs to DefenceJobsActivity::class.java,
            binding.cardNewspaperJobs to NewsPapersJobsActivity::class.java,
            binding.cardSoonClosedJobs to DeadlineJobsActivity::class.java,
            binding.cardNoticeJobs to NoticeJobsActivity::class.java
        )

        // Each card captures its own target class, and all cards route through handleCardClick so
        // they share one tap counter.
        cardActivities.forEach { (card, activity) ->
            card.setOnClickListener { handleCardClick(activity) }
        }
    }

    private fun handleCardClick(targetActivity: Class<*>) {
        try {
            clickCounter++
            if (clickCounter % AD_CLICK_THRESHOLD == 0 && adMobManager.isInterstitialAdLoaded()) {
                showAdLoadingDialog()

                // The target screen opens only from the ad's completion callback, so if
                // showInterstitialAd never calls back, the tap opens nothing.
                Handler(Looper.getMainLooper()).postDelayed({
                    // Always hide existing dialog before opening ad
                    dismissAdLoadingDialog()

                    adMobManager.showInterstitialAd(this@MainActivity, "interstitialAdIdHome") {
                        // After ad, show next screen
                        openActivity(targetActivity)
                    }
                }, AD_LOADING_DELAY)

            } else {
                openActivity(targetActivity)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error handling card click")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun showAdLoadingDialog() {
        adLoadingDialog.show()
    }

    private fun dismissAdLoadingDialog() {
        adLoadingDialog.dismiss()
    }

    /**
     * Each pair becomes a string extra on the intent before the screen starts.
     */
    private fun openActivity(activityClass: Class<*>, vararg extras: Pair<String, String>) {
        Intent(this, activityClass).apply {
            extras.forEach { putExtra(it.first, it.second) }
            startActivity(this)
        }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
    }

    private fun shareApp() {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Share App")
            val shareMessage = "Check out this great app: https://play.google.com/store/apps/details?id=$packageName"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }
        // The chooser makes the app picker appear every time instead of using a saved default.
        startActivity(Intent.createChooser(shareIntent, "Share App Via"))
    }

    private fun requestNotificationPermission() {
        try {
            // Runtime notification permission exists only from API 33; on older versions
            // notifications need no request. The result goes to onNotificationPermissionResult,
            // which shows a toast only when permission is denied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error requesting notification permission")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun subscribeToFirebaseTopic() {
        // Runs on every onCreate; subscribing to a topic the device already has is harmless, and
        // failures are only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("allDevices")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("Notification", "Subscribed to allDevices topic")
                } else {
                    Log.w("Notification", "Topic subscription failed")
                }
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An open drawer takes the back press and closes, and the exit timer is left untouched.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers()
        } else {
            if (handleBackPress()) {
                super.onBackPressed()
            }
        }
    }

    /**
     * Example: a press at 10000 ms stores 10000, shows the toast and returns false. A press at
     * 11500 is 1500 ms later, under 2000, so it cancels the toast and returns true to exit. A
     * press at 12500 instead restarts the cycle.
     */
    private fun handleBackPress(): Boolean {
        return try {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime < BACK_PRESS_INTERVAL) {
                backPressToast?.cancel()
                true
            } else {
                lastBackPressTime = currentTime
                backPressToast = Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT)
                backPressToast?.show()
                false
            }
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error handling back press")
            FirebaseCrashlytics.getInstance().recordException(e)
            // On error the app stays open rather than exiting.
            false
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncs again after the activity's state has been restored, when the drawer's real open
        // state is known.
        toggle.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        toggle.onConfigurationChanged(newConfig) // Sync the toggle state after any configuration change
    }

    private fun handleNotificationIntent(intent: Intent) {
        try {
            val apiLink = intent.getStringExtra("apiLink")
            // Null or empty means an ordinary launch; MyFirebaseMessagingService sends an empty
            // string when a message has no apiLink.
            if (!apiLink.isNullOrEmpty()) {
                Log.d("MainActivity", "Navigating to NotificationJobView with apiLink: $apiLink")
                val intent = Intent(this, NotificationJobView::class.java)
                intent.putExtra("apiLink", apiLink)
                // The new screen opens as a separate launch from the user's point of view, even
                // though the call comes from inside this activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error handling notification intent")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes taps on the home icon to open or close the drawer; other items fall
        // through to the default handling.
        return if (toggle.onOptionsItemSelected(item)) {
            true
        }
        else {
            super.onOptionsItemSelected(item)
        }
    }
}
