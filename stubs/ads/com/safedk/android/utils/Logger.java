// Stand-in for the SafeDK SDK (com.safedk.android.utils), which no registry serves.
// It does no ad work: it only writes to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
