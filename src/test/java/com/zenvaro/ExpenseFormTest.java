/*
 * Drives the add and edit expense forms through their views under Robolectric and checks what they
 * store. Static helpers open a form with its intent extras, type the what and amount, press save
 * and read back the account's active expenses, so a test compares stored rows or, for refused
 * input, an empty list and the latest toast. ExpenseListTest reuses these helpers.
 */
package com.zenvaro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.*;

import com.zenvaro.activity.*;
import com.zenvaro.category.CategoryManager;
import com.zenvaro.model.*;

import db.DBManager;
import event.*;
import eventbus.EventBus;
import util.ExpenseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpenseFormTest {
    /**
     * Counts calls to on for ExpensesChangedEvent after register(this); one save must raise
     * exactly one.
     */
    public int changes;

    @c8.m_2
    public void on(ExpensesChangedEvent event) {
        changes++;
    }

    static DBManager db() {
        return DBManager.of(Fixtures.context());
    }

    /**
     * setup() takes the activity through create, start and resume, so the form has read its extras
     * before the test touches it; item is null for an add.
     */
    static Activity open(Class<? extends Activity> form, Account account, boolean deposit, GroupExpenses item) {
        return Robolectric.buildActivity(form, new Intent().putExtra("key_account", account)
                .putExtra("key_advance_deposit", deposit).putExtra("key_item", item)).setup().get();
    }

    /**
     * Joins the window title, a colon and each view's text after a space, e.g. "Add expense: Ann
     * Today All".
     */
    static String text(Activity a, int... ids) {
        String s = a.getTitle() + ":";
        for (int id : ids) s += " " + ((TextView) a.findViewById(id)).getText();
        return s;
    }

    /**
     * Returns the account's active expenses after the click, so an empty list means nothing was
     * stored; the account comes from the form's own intent.
     */
    static List<GroupExpenses> save(Activity form, String what, String amount) {
        ((TextView) form.findViewById(R.id.whatText)).setText(what);
        ((TextView) form.findViewById(R.id.amountText)).setText(amount);
        form.findViewById(R.id.btn_add_expense).performClick();
        return db().getAllActiveExpenses(((Account) form.getIntent().getSerializableExtra("key_account")).account_id);
    }

    /**
     * Each child of layout_split is the check box for the participant at that index; unchecking 1
     * drops p1 from the split.
     */
    static void uncheck(Activity form, int... boxes) {
        for (int i : boxes) {
            ((CheckBox) ((LinearLayout) form.findViewById(R.id.layout_split)).getChildAt(i)).setChecked(false);
        }
    }

    /**
     * The view opens a list dialog, and item picks its entry by index.
     */
    static void pick(Activity form, int view, int item) {
        form.findViewById(view).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /**
     * Strips the account-id prefix Fixtures puts on participant ids, so "acc-…-p0=10.00" reads
     * "p0=10.00".
     */
    static String ids(Account a, String text) {
        return text.replace(a.account_id + "-", "");
    }

    @Test
    public void addSavesAnEqualSplitAndCloses() {
        Account account = Fixtures.account(1, "Ann", "Bob", "Cid");
        new CategoryManager(Fixtures.context()).addCategory("Food", 1);
        EventBus.of(Fixtures.context()).register(this);
        Activity add = open(ActivityGroupExpenseAdd.class, account, false, null);
        // Without input the form is paid by the first participant, dated today and in the All
        // category.
        assertEquals("Add expense: Ann Today All", text(add, R.id.paidByText, R.id.dateDisplayText, R.id.categoryText));
        pick(add, R.id.categoryText, 0);
        add.findViewById(R.id.dateDisplayText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so this is January and the stored date becomes
        // 2026-01-05.
        picker.updateDate(2026, 0, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Add expense: Food 2026-01-05", text(add, R.id.categoryText, R.id.dateDisplayText));

        GroupExpenses e = save(add, "Dinner", "30").get(0);
        // 30 split equally among three is 10.00 each; the payer defaults to p0 and a new expense
        // has status 0.
        assertEquals("p0=10.00;p1=10.00;p2=10.00 p0 2026-01-05 Food 0", ids(account, e.participant_amount + " " + e.paid_by_participant_id
                + " " + e.expense_date + " " + new CategoryManager(add).getCategoryName(e.category_id, null) + " " + e.status));
        assertTrue(add.isFinishing() && changes == 1);

        Activity second = open(ActivityGroupExpenseAdd.class, account, false, null);
        uncheck(second, 1);
        // The comma decimal is read as 12.5, shared by the two checked participants at 6.25 each;
        // the new row is second in the active list.
        assertEquals("p0=6.25;p2=6.25", ids(account, save(second, "Taxi", "12,5").get(1).participant_amount));
    }

    @Test
    public void advanceDepositAndSharedAccount() {
        Account account = Fixtures.account(1, "Ann", "Bob", "Cid");
        Activity add = open(ActivityGroupExpenseAdd.class, account, true, null);
        // An advance deposit fixes the what text, disables it and preselects Bob as payee.
        assertEquals("Add expense: Advance deposit Bob", text(add, R.id.whatText, R.id.paidToText));
        assertFalse(add.findViewById(R.id.whatText).isEnabled());
        // the group is made meanwhile: the form saves into the shared account and asks for its sync
        EventBus.of(add).k(new RefreshRequestEvent(2, 0));
        GroupExpenses e = save(add, "Advance deposit", "50").get(0);
        // The whole 50 lands on the payee, Bob, and the row's status reads 2 after the refresh
        // request.
        assertEquals("p1=50.00 Bob 2", ids(account, e.participant_amount + " " + e.paid_to_whom + " " + e.status));

        Account shared = db().getAccount(account.account_id);
        ExpenseHelper.setCurrentUserName(add, shared.url, "Cid");
        assertEquals("Add expense: Cid", text(open(ActivityGroupExpenseAdd.class, shared, false, null), R.id.paidByText));
    }

    @Test
    public void editShowsAndUpdatesTheExpense() {
        Account account = Fixtures.account(1, "Ann", "Bob", "Cid");
        new CategoryManager(Fixtures.context()).addCategory("Food", 1);
        Activity add = open(ActivityGroupExpenseAdd.class, account, false, null);
        pick(add, R.id.categoryText, 0);
        save(add, "Dinner", "30");
        EventBus.of(add).k(new RefreshRequestEvent(2, 0));
        // With no active network the Taxi expense saved next stays at status 0.
        shadowOf(add.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Account shared = db().getAccount(account.account_id);
        List<GroupExpenses> stored = save(open(ActivityGroupExpenseAdd.class, shared, false, null), "Taxi", "9");
        GroupExpenses e = stored.get(0), neverSent = stored.get(1);
        e.receipts = 2;
        db().updateGroupExpenses(e);

        for (String amount : new String[]{"30.00", "45.00"}) {
            e = db().getGroupExpense(e.group_expense_id);
            e.paid_by_participantName = "Ann";
            // The second pass sets status 4, under which the edit form shows the reject view; the
            // first pass leaves it hidden.
            e.status = amount.equals("30.00") ? e.status : 4;
            Activity edit = open(ActivityGroupExpenseEdit.class, shared, false, e);
            assertEquals("Edit expense: Update Dinner " + amount + " Today Food Receipts(2) " + (e.status == 4), text(edit, R.id.btn_add_expense,
                    R.id.whatText, R.id.amountText, R.id.dateDisplayText, R.id.categoryText, R.id.receiptsText) + " " + edit.findViewById(R.id.expense_reject).isShown());
            save(edit, "Dinner", amount.equals("30.00") ? "45" : "60");
            assertTrue(edit.isFinishing());
        }
        // changed since sent, keeping the split from before the first change
        e = db().getGroupExpense(e.group_expense_id);
        // 60 over three gives 20.00 each, and the old split is the 10.00 shares of the original
        // 30.
        assertEquals("p0=20.00;p1=20.00;p2=20.00 p0=10.00;p1=10.00;p2=10.00 1",
                ids(account, e.participant_amount + " " + e.participant_amount_old + " " + e.status));

        save(open(ActivityGroupExpenseEdit.class, shared, false, neverSent), "Taxi", "12");
        neverSent = db().getGroupExpense(neverSent.group_expense_id);
        assertEquals("12.0 0", neverSent.amount + " " + neverSent.status);
    }

    @Test
    public void refusesBadInputAndADeletedExpense() {
        Account account = Fixtures.account(1, "Ann", "Bob");
        Activity add = open(ActivityGroupExpenseAdd.class, account, false, null);
        assertTrue(save(add, " ", "10").isEmpty());
        assertEquals("Enter what the expense was for", ShadowToast.getTextOfLatestToast());
        assertTrue(save(add, "Taxi", "0").isEmpty());
        assertEquals("Enter an amount above zero", ShadowToast.getTextOfLatestToast());
        uncheck(add, 0, 1);
        // With every participant unchecked there is no split, so nothing is saved and the form
        // stays open.
        assertTrue(save(add, "Taxi", "10").isEmpty());
        assertFalse(add.isFinishing());

        GroupExpenses e = Fixtures.expense(account, "Taxi", 10, 0, 0);
        Activity edit = open(ActivityGroupExpenseEdit.class, account, false, e);
        // The row is deleted after the form opened, so the save must find this out at save time.
        db().deleteGroupExpense(e);
        assertTrue(save(edit, "Taxi", "20").isEmpty());
        assertEquals("This expense can't be saved: it was deleted or its split doesn't add up", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
