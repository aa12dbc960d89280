package util;

import android.content.Context;

import com.zenvaro.model.Account;
import com.zenvaro.model.GroupExpenses;

import db.DBManager;

import java.util.UUID;

public class ExpenseIdGenerator {
    /** An expense id of the account that the store does not hold yet. */
    public static String generate(Context context, GroupExpenses expense, DBManager dbManager, Account account) {
        String id;
        do {
            id = account.account_id + "-" + UUID.randomUUID();
        } while (dbManager.getGroupExpense(id) != null);
        return id;
    }
}
