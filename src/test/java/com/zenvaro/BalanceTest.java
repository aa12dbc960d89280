/*
 * Checks the balance tab of the app start screen under Robolectric: totals, per-participant
 * balances and settlements, the created date, the toggle buttons that hide each list, a balance
 * row that opens a participant's expenses unless the account is locked, and reloads after a
 * returned result or a change event. rows flattens a list into one string, so a whole list is
 * checked in one assertion.
 */
package com.zenvaro;

import static com.zenvaro.AccountScreensTest.text;
import static com.zenvaro.ExpenseFormTest.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.zenvaro.activity.ActivityAppStart;
import com.zenvaro.activity.ActivityFilterGroup;
import com.zenvaro.model.Account;
import com.zenvaro.model.Balance;
import com.zenvaro.model.GroupExpenses;

import event.ExpensesChangedEvent;
import eventbus.EventBus;
import lock.AccountEditLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
    private static String rows(Activity a, int id) {
        ListView list = a.findViewById(id);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Balance b = (Balance) list.getAdapter().getItem(i);
            // A row with a payer is a settlement, written payer>receiver amount; any other row is
            // a balance, written name amount.
            rows.append(b.payer != null ? b.payer + ">" + b.receiver : b.name).append(' ').append(b.amount).append(';');
        }
        return rows.toString();
    }

    @Test
    public void showsTotalBalancesAndSettlements() {
        Account account = Fixtures.account(1, "Ann", "Bob", "Cid");
        Fixtures.expense(account, "Taxi", 30, 0, 0);
        Fixtures.expense(account, "Food", 10, 1, 0);
        // An advance deposit from Ann to Bob moves 20 and is not spending.
        GroupExpenses deposit = Fixtures.expense(account, "Advance deposit", 20, 0, 0);
        deposit.participant_amount = Fixtures.participants(account).get(1).participant_id + "=20.00";
        db().updateGroupExpenses(deposit);

        Activity a = Robolectric.buildActivity(ActivityAppStart.class).setup().get();
        assertEquals("40.00 EUR", text(a, R.id.textViewTotal));
        assertEquals("Created 14 Nov 2023", text(a, R.id.textViewCreated));
        // Balances add up to zero, 36.67 - 23.33 - 13.34 = 0, and the two settlements pay Ann
        // exactly Bob's and Cid's debts, so owed and due are both 36.67.
        assertEquals("Ann 36.67;Bob -23.33;Cid -13.34;", rows(a, R.id.listViewBalance));
        assertEquals("Bob>Ann 23.33;Cid>Ann 13.34;", rows(a, R.id.listViewBalanceSummary));
        assertEquals("Owed: 36.67 EUR · Due: 36.67 EUR", text(a, R.id.textViewBalance));
        assertEquals(View.VISIBLE, a.findViewById(R.id.linearLayoutForLists).getVisibility());
    }

    @Test
    public void createdAsStoredTextAndNothingToSettleHidesTheLists() {
        Account account = Fixtures.account(1, "Ann", "Bob");
        // A create_date set as text in yyyy-MM-dd HH:mm:ss still shows as a date, and with no
        // expenses the lists are hidden.
        account.create_date = "2024-03-01 10:00:00";
        db().updateAccount(account);
        Activity a = Robolectric.buildActivity(ActivityAppStart.class).setup().get();
        assertEquals("Created 01 Mar 2024", text(a, R.id.textViewCreated));
        assertEquals("0.00 EUR", text(a, R.id.textViewTotal));
        assertEquals(View.GONE, a.findViewById(R.id.linearLayoutForLists).getVisibility());
    }

    @Test
    public void togglesHideAndShowTheListsAndMarkTheButton() {
        Account account = Fixtures.account(1, "Ann", "Bob");
        Fixtures.expense(account, "Taxi", 30, 0, 0);
        Activity a = Robolectric.buildActivity(ActivityAppStart.class).setup().get();
        Button groups = a.findViewById(R.id.toggleGroups);
        // Each list has a pair of buttons: toggleGroups hides the balance list and gets
        // roundbutton, toggleGroups2 shows it again and turns toggleGroups back to roundbutton_b,
        // and toggleSummary2 hides the settlements and marks toggleSummary.
        groups.performClick();
        assertEquals(View.GONE, a.findViewById(R.id.listViewBalance).getVisibility());
        assertEquals(R.drawable.roundbutton, shadowOf(groups.getBackground()).getCreatedFromResId());
        a.findViewById(R.id.toggleGroups2).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.listViewBalance).getVisibility());
        assertEquals(R.drawable.roundbutton_b, shadowOf(groups.getBackground()).getCreatedFromResId());
        a.findViewById(R.id.toggleSummary2).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.listViewBalanceSummary).getVisibility());
        assertEquals(R.drawable.roundbutton, shadowOf(a.findViewById(R.id.toggleSummary).getBackground()).getCreatedFromResId());
    }

    @Test
    public void balanceRowOpensTheParticipantsListUnlessLockedAndReloadsOnReturn() {
        Account account = Fixtures.account(1, "Ann", "Bob");
        Fixtures.expense(account, "Taxi", 30, 0, 0);
        Activity a = Robolectric.buildActivity(ActivityAppStart.class).setup().get();
        ListView list = a.findViewById(R.id.listViewBalance);

        // A click while the lock is held starts nothing and shows the contact-support toast; the
        // click is handled at once, so unlocking before the assertions is enough.
        AccountEditLock.INSTANCE.lock(account.account_id, 2);
        list.performItemClick(null, 1, 1);
        AccountEditLock.INSTANCE.unlock();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.expense_param_contactsupport), ShadowToast.getTextOfLatestToast());

        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(ActivityFilterGroup.class.getName(), intent.getComponent().getClassName());
        // Row 1 is the second participant, whose id goes to the filter screen.
        assertEquals(Fixtures.participants(account).get(1).participant_id, intent.getStringExtra("participant_id"));

        // The result from the filter screen reloads the balance, so the expense added meanwhile
        // lifts the total from 30 to 40.
        Fixtures.expense(account, "Food", 10, 1, 0);
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("40.00 EUR", text(a, R.id.textViewTotal));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, so rows measured too narrow would wrap
    public void changeEventsReloadEvenWithAnotherScreenOnTop() {
        Account account = Fixtures.account(1, "Ann", "Bob");
        ActivityController<ActivityAppStart> controller = Robolectric.buildActivity(ActivityAppStart.class).setup();
        // The activity is stopped, as when another screen covers it, before the expense is added
        // and the change event posted.
        controller.pause().stop();
        Fixtures.expense(account, "Taxi", 12.5, 0, 0);
        EventBus.of(Fixtures.context()).k(new ExpensesChangedEvent());
        assertEquals("12.50 EUR", text(controller.get(), R.id.textViewTotal));
        // 12.50 splits evenly between two, giving 6.25 each way.
        assertEquals("Ann 6.25;Bob -6.25;", rows(controller.get(), R.id.listViewBalance));
        // the rows were measured while the lists were hidden, and stand as high as after a fresh start
        assertEquals(Robolectric.buildActivity(ActivityAppStart.class).setup().get().findViewById(R.id.listViewBalance).getLayoutParams().height,
                controller.get().findViewById(R.id.listViewBalance).getLayoutParams().height);
    }
}
