package com.google.firebase.messaging;

import android.util.Log;

/**
 * Stand-in for the push service's topic subscription, for runs without the real service: it logs
 * each topic subscribed to.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        Log.d("FirebaseMessaging", "subscribed to " + topic);
    }
}
