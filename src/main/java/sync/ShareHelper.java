/*
 * Gives this device a random UUID as its user id on first request and keeps it in private
 * preferences, so every later call returns the same id.
 */
package sync;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** This device's user id on the group-sharing server, made once and kept. */
public class ShareHelper {
    private final SharedPreferences prefs;

    public ShareHelper(Context context) {
        prefs = context.getSharedPreferences("share_helper", Context.MODE_PRIVATE);
    }

    public String getUserId() {
        String userId = prefs.getString("user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", userId).apply();
        }
        return userId;
    }
}
