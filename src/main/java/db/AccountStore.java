/*
 * Stores the current account id in the private "account_store" preferences and loads the full
 * Account from DBManager on each read.
 */
package db;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvaro.model.Account;

/** Keeps which account the app shows. */
public class AccountStore {
    private final SharedPreferences prefs;
    private final DBManager dbManager;

    public AccountStore(Context context) {
        prefs = context.getSharedPreferences("account_store", Context.MODE_PRIVATE);
        dbManager = DBManager.of(context);
    }

    public Account getCurrentAccount() {
        String accountId = prefs.getString("current_account_id", null);
        // Null when no id was ever saved or when the saved id has no row in accounts.
        return accountId == null ? null : dbManager.getAccount(accountId);
    }

    public void setCurrentAccount(String accountId) {
        // apply() writes to disk asynchronously, but later reads through prefs see the new id at
        // once.
        prefs.edit().putString("current_account_id", accountId).apply();
    }
}
