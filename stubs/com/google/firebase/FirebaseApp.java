package com.google.firebase;

import android.content.Context;

/** Stand-in for Firebase's app object (not served here): one instance per process. */
public final class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
