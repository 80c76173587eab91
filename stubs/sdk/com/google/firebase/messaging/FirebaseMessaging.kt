// Stand-in for Firebase Cloud Messaging's client (the push service is not rebuilt here): a topic
// subscription succeeds and is logged.
package com.google.firebase.messaging

import android.util.Log
import com.google.android.gms.tasks.Task

class FirebaseMessaging private constructor() {
    fun subscribeToTopic(topic: String): Task<Void> {
        Log.d("FirebaseMessaging", "subscribed to topic $topic")
        return Task(true)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
