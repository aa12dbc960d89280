/*
 * Tests the per-participant expense list in ActivityFilterGroup against rows saved through the
 * forms, reusing ExpenseFormTest's helpers. The controller and ListView stay in fields so helpers
 * can read rows, find an entry by its what text, tap or long-press it, and pause and resume the
 * screen. The footer shows the participant's total: in share mode the sum of their shares, in
 * paid-by mode what they paid.
 */
package com.zenvaro;

import static com.zenvaro.ExpenseFormTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.*;

import com.zenvaro.activity.*;
import com.zenvaro.model.*;

import event.RefreshRequestEvent;
import eventbus.EventBus;
import lock.AccountEditLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ExpenseListTest {
    ActivityController<ActivityFilterGroup> controller;
    ListView rows;

    /** Dinner 30 and Ann's advance deposit of 50 to Bob, through the form. */
    Account account(String... names) {
        Account account = Fixtures.account(1, names);
        save(open(ActivityGroupExpenseAdd.class, account, false, null), "Dinner", "30");
        save(open(ActivityGroupExpenseAdd.class, account, true, null), "Advance deposit", "50");
        return account;
    }

    /**
     * Participant ids follow the Fixtures pattern, so participant 1 is the second name given.
     */
    ActivityFilterGroup show(Account account, int participant) {
        controller = Robolectric.buildActivity(ActivityFilterGroup.class, new Intent().putExtra("key_account", account)
                .putExtra("participant_id", account.account_id + "-p" + participant)).setup();
        rows = controller.get().findViewById(R.id.listViewExpenses);
        return controller.get();
    }

    String shown() {
        String s = "";
        // getCount includes the footer view, so the loop stops one short and the footer text is
        // read last.
        for (int i = 0; i < rows.getCount() - 1; i++) {
            android.view.View row = rows.getAdapter().getView(i, null, rows);
            s += ((TextView) row.findViewById(R.id.txtWhat)).getText() + " " + ((TextView) row.findViewById(R.id.txtAmount)).getText() + ", ";
        }
        return s + ((TextView) rows.findViewById(R.id.accountItemsfootertext)).getText();
    }

    int at(String what) {
        int i = 0;
        while (!((GroupExpenses) rows.getItemAtPosition(i)).what.equals(what)) i++;
        return i;
    }

    Intent tap(String what) {
        rows.performItemClick(null, at(what), 0);
        // Null when the tap starts no activity, as for entries the list refuses to edit.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    GroupExpenses delete(String what) {
        GroupExpenses e = (GroupExpenses) rows.getItemAtPosition(at(what));
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, at(what), 0);
        // -1 is the dialog's positive button; idling runs the deletion before the row is read
        // back, which is null if it was removed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return db().getGroupExpense(e.group_expense_id);
    }

    @Test
    public void listsSharesOrPaidWithTotals() {
        Account account = account("Ann", "Bob", "Cid");
        Activity taxi = open(ActivityGroupExpenseAdd.class, account, false, null);
        // Bob pays the taxi and Cid is unchecked, so Ann and Bob owe 6.00 each.
        pick(taxi, R.id.paidByText, 1);
        uncheck(taxi, 2);
        save(taxi, "Taxi", "12");
        Activity meal = open(ActivityGroupExpenseAdd.class, account, false, null);
        pick(meal, R.id.paidByText, 1);
        save(meal, "Meal contributed", "9");

        ActivityFilterGroup list = show(account, 1);
        assertEquals("Bob:", text(list));
        // Bob's shares make the footer: 10 of Dinner, all 50 of the deposit, 6 of the taxi and 3
        // of the meal, 69.00 in all.
        String shares = "Dinner 30.00 EUR, Advance deposit \u2192 Bob 50.00 EUR, Taxi 12.00 EUR, Meal contributed \u2192 Ann 9.00 EUR, 69.00 EUR";
        assertEquals(shares, shown());
        shadowOf(list).clickMenuItem(R.id.group_expense_paid_by_me);
        // Paid-by mode lists only what Bob paid, 12 + 9 = 21.
        assertEquals("Taxi 12.00 EUR, Meal contributed \u2192 Ann 9.00 EUR, 21.00 EUR", shown());
        assertTrue(((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.txtDetails)).getText().toString().startsWith("Today"));
        shadowOf(list).clickMenuItem(R.id.group_expense_share);
        assertEquals(shares, shown());
    }

    @Test
    public void tapOpensTheEditForm() {
        Account account = account("Ann", "Bob");
        save(open(ActivityGroupExpenseAdd.class, account, false, null), "Meal contributed", "9");
        ActivityFilterGroup list = show(account, 0);
        assertNull(tap("Meal contributed"));
        // Meal contributed entries open nothing and say why with a toast.
        assertEquals("This entry can't be edited", ShadowToast.getTextOfLatestToast());
        assertTrue(tap("Advance deposit").getBooleanExtra("key_advance_deposit", false));

        Intent edit = tap("Dinner");
        Activity form = Robolectric.buildActivity(ActivityGroupExpenseEdit.class, edit).setup().get();
        save(form, "Dinner", "40");
        // The edit form's result goes back to the list, which then reports RESULT_OK to its own
        // caller.
        shadowOf(list).receiveResult(edit, shadowOf(form).getResultCode(), null);
        controller.pause().resume();
        // Ann's shares after the edit: 20 of Dinner, none of Bob's deposit and 4.50 of the meal.
        assertEquals("Dinner 40.00 EUR, Advance deposit \u2192 Bob 50.00 EUR, Meal contributed \u2192 Ann 9.00 EUR, 24.50 EUR", shown());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        AccountEditLock.INSTANCE.lock(account.account_id, 1);
        try {
            assertNotNull(delete("Dinner"));
            assertEquals("The account is being synced, try again shortly", ShadowToast.getTextOfLatestToast());
            // Three entries plus the footer: the refused delete left Dinner in place.
            assertEquals(4, rows.getCount());
            assertNull(tap("Dinner"));
        } finally {
            // The lock is one static instance, so it is released even when an assertion fails.
            AccountEditLock.INSTANCE.unlock();
        }
    }

    @Test
    public void longPressDeletesAndServerResponseReloads() {
        Account account = account("Ann", "Bob");
        ActivityFilterGroup list = show(account, 0);
        // Before the account has a url, the deposit row is removed from the database outright.
        assertNull(delete("Advance deposit"));
        // Ann keeps her 15.00 share of Dinner.
        assertEquals("Dinner 30.00 EUR, 15.00 EUR", shown());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        save(open(ActivityGroupExpenseAdd.class, account, false, null), "Bus", "4");
        // the sync's answer gives the list the account with its url, and it reloads
        EventBus.of(list).k(new RefreshRequestEvent(2, 0));
        // 15 plus 2 from the bus gives 17.00.
        assertEquals("Dinner 30.00 EUR, Bus 4.00 EUR, 17.00 EUR", shown());
        shadowOf(list.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Once the account has a url, deleting offline keeps the row with status 3 and the list
        // hides it.
        assertEquals(3, delete("Dinner").status);
        assertEquals("Bus 4.00 EUR, 2.00 EUR", shown());
    }
}
