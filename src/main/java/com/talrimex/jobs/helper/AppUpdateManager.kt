/*
 * Checks a server for a newer version code at most once per seven-day window and, when one is
 * found, shows an update dialog that a forced update makes impossible to dismiss. checkAppVersion
 * reads the last check time from private shared preferences, fetches the version on the IO
 * dispatcher inside the owner's lifecycle scope, and compares it with the installed version code.
 * The check time is stored only after a fetch succeeds, and any failure goes to Crashlytics.
 */
package com.talrimex.jobs.helper

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppUpdateManager {

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    private const val CHECK_INTERVAL = 7 * 24 * 60 * 60 * 1000L // 7 days


    private fun getCurrentAppVersion(context: Context): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // On failure this returns -1, so any server version of 0 or more counts as newer.
            packageInfo.longVersionCode.toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("AppUpdateManager", "Failed to get app version", e)
            -1
        }
    }

    private fun showUpdateDialog(context: Context, force: Boolean) {
        val dialog = AlertDialog.Builder(context)
            .setTitle("Update Available")
            .setMessage("A new version of the app is available. Please update to enjoy the latest features and improvements.")
            .setPositiveButton("Update Now") { _, _ ->
                val playStoreUrl = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                // Opens this package's store page through ACTION_VIEW.
                context.startActivity(Intent(Intent.ACTION_VIEW, playStoreUrl))
            }
            .setNegativeButton("Later") { dialog, _ ->
                if (!force) dialog.dismiss()
            }
            .setCancelable(!force)
            .show()
        // A dialog button dismisses the dialog after its listener has run, so a forced dialog's
        // "Later" gets a listener of the button itself, which leaves the dialog up.
        if (force) dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { }
    }

    fun checkAppVersion(context: Context, lifecycleOwner: LifecycleOwner) {
        val sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing key reads as 0, so the first call passes the interval check.
        val lastCheckTime = sharedPref.getLong(LAST_CHECK_TIME_KEY, 0L)
        val currentTime = System.currentTimeMillis()

        // A clock set backwards gives a negative difference, which also skips the check.
        if (currentTime - lastCheckTime < CHECK_INTERVAL) {
            Log.d("AppUpdateManager", "Skipping update check (checked recently)")
            return
        }

        // The coroutine is cancelled when the owner is destroyed, so no dialog appears afterwards.
        lifecycleOwner.lifecycleScope.launch {
            try {
                // Only the request runs on IO; the code after it resumes on the scope's main
                // dispatcher, where the dialog is built.
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.getInstance().getAppVersion()
                }

                val latestVersion = response.latestVersion
                val forceUpdate = response.forceUpdate
                val currentVersion = getCurrentAppVersion(context)

                Log.d("AppUpdateManager", "Current Version: $currentVersion, Latest Version: $latestVersion")

                if (latestVersion > currentVersion) {
                    showUpdateDialog(context, forceUpdate)
                }

                // The time stored is the one taken before the request, and this line is reached
                // only on success, so a failed check is retried on the next call.
                sharedPref.edit().putLong(LAST_CHECK_TIME_KEY, currentTime).apply()
            } catch (e: Exception) {
                // Any exception in the block, including one from building the dialog, ends here
                // without storing the time.
                FirebaseCrashlytics.getInstance().log("Error checking app version")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private const val PREFS_NAME = "AppPrefs"
    private const val LAST_CHECK_TIME_KEY = "lastUpdateCheckTime"

}
