// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the app it belongs to.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    public final FirebaseApp a;

    public FirebaseMessaging(FirebaseApp app) {
        a = app;
    }
}
