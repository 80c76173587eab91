/*
 * Turns every incoming Firebase Cloud Messaging message into a system notification whose tap
 * reopens MainActivity. onMessageReceived picks a title, body and apiLink from the notification
 * payload or data map, using fixed fallbacks, and passes them to sendNotification.
 * sendNotification puts apiLink as an extra on a MainActivity intent, where
 * handleNotificationIntent forwards it. Notifications are posted on the "default" channel that
 * MainActivity creates. Errors at either step are recorded and logged, never thrown.
 */
package com.talrimex.jobs

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Notification fields win over data fields. A data-only message carrying "title" uses
            // that, and a message with neither uses the fixed text.
            val title = remoteMessage.notification?.title ?: remoteMessage.data["title"] ?: "New Job Alert"
            val body = remoteMessage.notification?.body ?: remoteMessage.data["body"] ?: "Tap to view details"
            // A missing link becomes an empty string, which MainActivity treats as no link.
            val apiLink = remoteMessage.data["apiLink"] ?: ""

            Log.d("FCM_MESSAGE", "Received Notification: Title: $title, Body: $body, apiLink: $apiLink")

            sendNotification(title, body, apiLink)
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error processing FCM message")
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("FCM_ERROR", "Error processing FCM message: ${e.message}", e)
        }
    }

    private fun sendNotification(title: String, body: String, apiLink: String) {
        try {
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("apiLink", apiLink)
            }

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps in the
            // newest apiLink extra. FLAG_IMMUTABLE is required from API 31.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationCompat.Builder(this, "default").apply {
                setContentTitle(title)
                setContentText(body)
                setSmallIcon(R.drawable.notification_icon_color)
                setAutoCancel(true) // Automatically remove notification when clicked
                setContentIntent(pendingIntent)
            }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Every notification uses id 0, so a new message replaces one still shown instead of
            // adding another.
            notificationManager.notify(0, builder.build())

            Log.d("FCM_NOTIFICATION", "Notification Sent: Title: $title, Body: $body")
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error sending FCM notification")
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("FCM_ERROR", "Error sending notification: ${e.message}", e)
        }
    }

    /**
     * Only notes the rotation in the logs; the token value itself is neither logged nor stored.
     */
    override fun onNewToken(token: String) {
        try {
            Log.d("FCM_TOKEN", "New Token received")
            FirebaseCrashlytics.getInstance().log("FCM Token Updated")
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error updating FCM token")
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("FCM_ERROR", "Error updating FCM token: ${e.message}", e)
        }
    }
}
