/*
 * Sends debug messages to the platform log under one fixed tag.
 */
package util;

import android.util.Log;

public class AppLog {
    public static void log(String message) {
        Log.d("Zenvaro", message);
    }
}
