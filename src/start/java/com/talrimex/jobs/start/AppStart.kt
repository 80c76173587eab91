// The start (README): runs the app under Robolectric as Android starts it, MyApplication first,
// then MainActivity from its launcher intent, against the server stand-in on 127.0.0.1, and
// prints what the home screen shows. It is not a test and asserts nothing.
package com.talrimex.jobs.start

import android.os.Looper
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.talrimex.jobs.MainActivity
import com.talrimex.jobs.R
import com.talrimex.jobs.helper.RetrofitClient
import com.talrimex.jobs.stubs.JobsServer
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity: AppCompatActivity = Robolectric.buildActivity(MainActivity::class.java, launchIntent).setup().get()
        // the update check asks the server in the background: give it a moment to answer
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowAlertDialog.getLatestAlertDialog() == null) Thread.sleep(50)
        }
        println("== ${app.packageName}: ${activity.javaClass.simpleName} ==")
        println("Title: ${activity.supportActionBar?.title}")
        val grid = activity.findViewById<GridLayout>(R.id.gridLayout)
        val cards = (0 until grid.childCount).map { grid.getChildAt(it) as MaterialCardView }
        println("Cards: " + cards.joinToString(" | ") { (it.getChildAt(0) as TextView).text })
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        println("Drawer: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title.toString() })
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog: ${shadowOf(it).title} - ${shadowOf(it).message}")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = JobsServer.start()
            System.setProperty(RetrofitClient.SERVER_PROPERTY, server.baseUrl)
            println("Server stand-in: ${server.baseUrl}")
            val result = JUnitCore().run(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
