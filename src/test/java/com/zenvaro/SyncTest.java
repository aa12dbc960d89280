/*
 * Tests how an account becomes a shared group on the group-share server and how pending local
 * changes are pushed to it. The app start screen's three share buttons, refresh requests on the
 * event bus and ExpenseHelper.requestSync all lead to a sync, whose effects are read back from the
 * local database, the server's stored expenses, the pending flag and the events an Events
 * subscriber records. Connectivity is switched by restoring or removing the network active when
 * the test began.
 */
package com.zenvaro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zenvaro.activity.ActivityAppStart;
import com.zenvaro.model.Account;
import com.zenvaro.model.GroupExpenses;

import db.AccountStore;
import db.DBManager;
import event.ExpensesChangedEvent;
import event.RefreshRequestEvent;
import event.ServerResponseEvent;
import eventbus.EventBus;
import eventbus.Subscribe;
import groupshare.GroupShareServer;
import lock.AccountEditLock;
import sync.ShareHelper;
import util.ExpenseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private final Context ctx = Fixtures.context();
    private final DBManager db = DBManager.of(ctx);
    private final ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
    /**
     * Captured once so online(true) can put the original network back after online(false) removed
     * it.
     */
    private final NetworkInfo net = cm.getActiveNetworkInfo();
    private ActivityController<ActivityAppStart> controller;
    private Activity activity;

    /**
     * Records ServerResponseEvent and ExpensesChangedEvent in the order they arrive.
     */
    public static class Events {
        public final List<Object> seen = new ArrayList<>();
        @Subscribe public void on(ServerResponseEvent e) { seen.add(e); }
        @Subscribe public void on(ExpensesChangedEvent e) { seen.add(e); }
    }

    private void online(boolean on) {
        shadowOf(cm).setActiveNetworkInfo(on ? net : null);
    }

    private void openSettings() {
        // Item 2 of the bottom navigation, selected below, is the tab holding the Add, Invite and
        // Share buttons.
        controller = Robolectric.buildActivity(ActivityAppStart.class).setup();
        activity = controller.get();
        ((AHBottomNavigation) activity.findViewById(R.id.bottom_navigation_appstart)).setCurrentItem(2);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper lets work posted by the click finish before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String url(Account account) {
        return db.getAccount(account.account_id).url;
    }

    private int status(GroupExpenses e) {
        return db.getGroupExpense(e.group_expense_id).status;
    }

    /**
     * The invite goes out as a chooser wrapping an ACTION_SEND whose text names the group and ends
     * in its url.
     */
    private Intent chooser(String url) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Join the group \"Trip\" at https://groupshare.example/" + url, send.getStringExtra(Intent.EXTRA_TEXT));
        return chooser;
    }

    private void assertRefusedWith(String toast) {
        for (int id : new int[]{R.id.AddButton, R.id.InviteButton, R.id.ShareButton}) {
            // Cleared before each click so one button's toast can't pass for another's.
            ShadowToast.reset();
            click(id);
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
        // None of the refused buttons started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareCreatesTheGroupThenOpensTheChooserAndSyncsOnReturn() {
        Account account = Fixtures.account(3, "Ann", "Bob");
        GroupExpenses taxi = Fixtures.expense(account, "Taxi", 30, 0, 0);
        openSettings();
        click(R.id.AddButton);
        // Add creates the group, so the account now has a url, and pushes the existing taxi
        // expense, whose status reads 2.
        String url = url(account);
        Intent chooser = chooser(url);
        assertEquals(2, status(taxi));

        // changed offline: stays pending; back from the chooser the screen asks for the sync
        online(false);
        taxi.status = 1;
        taxi.amount = 40;
        db.updateGroupExpenses(taxi);
        ExpenseHelper.requestSync(ctx, url);
        // Offline, the request only marks the url as pending and the server keeps the old amount
        // of 30.
        assertTrue(ExpenseHelper.isSyncPending(ctx, url));
        assertEquals(30, GroupShareServer.getExpenses(url).get(taxi.group_expense_id).amount, 0);
        online(true);
        controller.pause();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        controller.resume();
        // The server now holds the edited 40.
        assertFalse(ExpenseHelper.isSyncPending(ctx, url));
        assertEquals(40, GroupShareServer.getExpenses(url).get(taxi.group_expense_id).amount, 0);
    }

    @Test
    public void offlineTheShareRowCreatesNothing() {
        Account account = Fixtures.account(3, "Ann", "Bob");
        openSettings();
        online(false);
        assertRefusedWith("No network connection. Please try again later.");
        // Refused offline, so no url was created.
        assertNull(url(account));
    }

    @Test
    public void demoAccountsAreRefused() {
        Account demo = Fixtures.account(3, "Ann");
        // An id starting with Demo- makes the share buttons refuse the account.
        demo.account_id = "Demo-" + demo.account_id;
        db.insertAccount(demo);
        new AccountStore(ctx).setCurrentAccount(demo.account_id);
        openSettings();
        assertRefusedWith("The demo account can't be shared.");
        assertNull(url(demo));
    }

    @Test
    public void groupOpensAfterCreateOrSyncInviteSyncsShareIsAtOnce() {
        Account account = Fixtures.account(3, "Ann", "Bob");
        openSettings();
        click(R.id.InviteButton);
        String url = url(account);
        // The page Invite opens carries the account's url and this device's share user id as a
        // query parameter.
        String page = "https://groupshare.example/" + url + "?user=" + new ShareHelper(ctx).getUserId();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(page, view.getDataString());

        GroupExpenses taxi = Fixtures.expense(account, "Taxi", 30, 0, 0);
        ExpenseHelper.setSyncPending(ctx, url, true);
        click(R.id.ShareButton);
        assertEquals(2, status(taxi));
        assertFalse(ExpenseHelper.isSyncPending(ctx, url));
        // Share syncs at once and, unlike Add and Invite, opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        taxi.status = 1;
        db.updateGroupExpenses(taxi);
        ExpenseHelper.setSyncPending(ctx, url, true);
        click(R.id.InviteButton);
        assertEquals(2, status(taxi));
        // With a pending change, Invite syncs first and then opens the same page.
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());

        online(false);
        click(R.id.AddButton);
        // Once the group exists, Add opens the chooser even offline and keeps the same url.
        chooser(url);
        assertEquals(url, url(account));
    }

    @Test
    public void syncSendsChangesUnderTheLockAndPostsItsResponse() {
        Account account = Fixtures.account(3, "Ann", "Bob");
        GroupExpenses taxi = Fixtures.expense(account, "Taxi", 30, 0, 0);
        GroupExpenses bus = Fixtures.expense(account, "Bus", 10, 1, 0);
        EventBus eventBus = EventBus.of(ctx);
        Events events = new Events();
        eventBus.register(events);

        online(false);
        // Offline, the refresh request creates no url and posts no events.
        eventBus.k(new RefreshRequestEvent(2, 1));
        assertNull(url(account));
        assertTrue(events.seen.isEmpty());

        online(true);
        eventBus.k(new RefreshRequestEvent(2, 1));
        String url = url(account);
        assertEquals(2, status(bus));
        assertEquals(2, GroupShareServer.getExpenses(url).size());
        // The response comes first, with status 0, type 2 and the account carrying its new url,
        // then an ExpensesChangedEvent.
        ServerResponseEvent response = (ServerResponseEvent) events.seen.get(0);
        assertEquals(0, response.status);
        assertEquals(2, response.type);
        assertEquals(url, response.account.url);
        assertTrue(events.seen.get(1) instanceof ExpensesChangedEvent);

        taxi.status = 1;
        taxi.amount = 40;
        db.updateGroupExpenses(taxi);
        bus.status = 3;
        db.updateGroupExpenses(bus);
        boolean[] lockedWhenCleared = {false};
        // Records the lock state at each write to the expense_helper preferences, so the test can
        // tell the pending flag was cleared while the lock was held.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) ->
                lockedWhenCleared[0] = AccountEditLock.INSTANCE.isLocked(account.account_id);
        SharedPreferences prefs = ctx.getSharedPreferences("expense_helper", 0);
        prefs.registerOnSharedPreferenceChangeListener(listener);
        ExpenseHelper.requestSync(ctx, url);
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
        assertTrue(lockedWhenCleared[0]);
        // The lock is released once requestSync returns.
        assertFalse(AccountEditLock.INSTANCE.isLocked(account.account_id));
        assertFalse(ExpenseHelper.isSyncPending(ctx, url));
        assertEquals(40, GroupShareServer.getExpenses(url).get(taxi.group_expense_id).amount, 0);
        assertEquals(2, status(taxi));
        // The status 3 expense is gone from both the server and the local database, while the
        // changed taxi goes up at 40 and reads status 2 again.
        assertFalse(GroupShareServer.getExpenses(url).containsKey(bus.group_expense_id));
        assertNull(db.getGroupExpense(bus.group_expense_id));
        // The sync started by requestSync reports type 1.
        assertEquals(1, ((ServerResponseEvent) events.seen.get(2)).type);

        // a group the stand-in lost when the app restarted still syncs
        GroupExpenses tea = Fixtures.expense(account, "Tea", 4, 0, 1);
        // The url is replaced by one never created here, yet requestSync still brings tea to
        // status 2.
        account.url = "before-restart";
        db.updateAccount(account);
        ExpenseHelper.requestSync(ctx, account.url);
        assertEquals(2, status(tea));
    }
}
