// Stand-in for Firebase Cloud Messaging's service base class: the push service is not rebuilt
// here, so a message is delivered by calling onMessageReceived on the service, as the host would.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
