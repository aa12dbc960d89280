package app.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.zenvaro.model.Account;

import db.AccountStore;
import db.DBManager;
import eventbus.EventBus;
import sync.ShareHelper;

/**
 * Base of the app's screens: holds the current account and the app's services, and stays on the
 * event bus from onCreate to onDestroy, so events posted while another screen is on top reach it.
 */
public abstract class BaseFragment extends Fragment {
    protected Account account;
    protected DBManager dbManager;
    protected EventBus eventBus;
    protected AccountStore accountStore;
    protected ShareHelper shareHelper;
    protected Context context;
    protected boolean shareReturned = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        dbManager = DBManager.of(context);
        eventBus = EventBus.of(context);
        accountStore = new AccountStore(context);
        shareHelper = new ShareHelper(context);
        account = accountStore.getCurrentAccount();
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    /** Reads the account again from the store: the one shown, or else the current one. */
    protected void restoreAccount() {
        account = account != null ? dbManager.getAccount(account.account_id) : accountStore.getCurrentAccount();
    }

    protected void reloadAccount(String accountId) {
        account = dbManager.getAccount(accountId);
    }

    protected void applyAccount(Account account) {
        this.account = account;
    }

    protected void showMessage(Activity activity, int messageId) {
        Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show();
    }

    public final Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }
}
