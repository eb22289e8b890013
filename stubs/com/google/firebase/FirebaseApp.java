// Stand-in for Firebase's FirebaseApp (firebase-common): the application context and the data-collection default.
package com.google.firebase;

import android.content.Context;

/**
 * Always reports data collection as enabled and never checks for deletion, unlike Firebase's
 * FirebaseApp, which reads the stored setting and throws once the app has been deleted.
 */
public class FirebaseApp {
    private final Context applicationContext;

    public FirebaseApp(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public boolean isDataCollectionDefaultEnabled() {
        return true;
    }

    public void checkNotDeleted() {
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
