package com.streetviewlive.fcmnotification.mainservices

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Puts this install on the app's messaging topic, so messages sent to that topic reach it.
 * Subscribing again is harmless.
 */
object StreetViewID {
    const val TOPIC = "all"

    fun subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic(TOPIC)
    }
}
