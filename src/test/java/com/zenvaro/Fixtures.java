/*
 * Creates accounts, participants and expenses through DBManager on the Robolectric application
 * context. Ids carry System.nanoTime() so rows from different calls don't collide in the shared
 * database, and participant ids are the account id plus "-p" and an index, which tests strip or
 * rebuild.
 */
package com.zenvaro;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.zenvaro.model.Account;
import com.zenvaro.model.GroupExpenses;
import com.zenvaro.model.Participant;

import db.AccountStore;
import db.DBManager;
import util.ExpenseHelper;

import java.util.List;

/** Accounts, participants and expenses stored as the app stores them. */
public class Fixtures {
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A current account of the type with the named participants (ratio 1). */
    public static Account account(int type, String... names) {
        Account account = new Account();
        account.account_id = "acc-" + System.nanoTime();
        account.title = "Trip";
        account.currency = "EUR";
        account.create_date = "1699963200000";
        account.expense_type = type;
        account.default_meal = "Breakfast|Lunch:Dinner";
        DBManager db = DBManager.of(context());
        db.insertAccount(account);
        for (int i = 0; i < names.length; i++) {
            Participant p = new Participant();
            p.participant_id = account.account_id + "-p" + i;
            p.account_id = account.account_id;
            p.name = names[i];
            p.details.ratio = 1;
            db.insertParticipant(p);
        }
        // Making the account current lets screens opened without extras, such as the app start
        // screen, pick it up.
        new AccountStore(context()).setCurrentAccount(account.account_id);
        return account;
    }

    public static List<Participant> participants(Account account) {
        return DBManager.of(context()).getAllActiveParticipants(account.account_id);
    }

    /** An expense paid by participant payer, split equally among all participants. */
    public static GroupExpenses expense(Account account, String what, double amount, int payer, int status) {
        List<Participant> participants = participants(account);
        GroupExpenses e = new GroupExpenses();
        e.group_expense_id = account.account_id + "-e" + System.nanoTime();
        e.account_id = account.account_id;
        e.what = what;
        e.amount = amount;
        // A fixed date, so assertions don't depend on the day the test runs.
        e.expense_date = "2026-01-05";
        e.paid_by_participant_id = participants.get(payer).participant_id;
        // While every ratio is still 1 the split is equal, e.g. 30 over two gives 15.00 each;
        // payer indexes the active participants.
        e.participant_amount = ExpenseHelper.buildSplit(participants, amount);
        e.status = status;
        DBManager.of(context()).insertGroupExpenseIntoDB(e);
        return e;
    }
}
