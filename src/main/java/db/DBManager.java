/*
 * Holds the app's single SQLite store: one helper per application, obtained through of(), with the
 * schema created at version 1. Writes turn model objects into rows through the values(...)
 * overloads, and reads rebuild objects column by column from cursors. The list queries return rows
 * in a fixed order (insertion order, or date then insertion), so screens show them the same way
 * each time.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvaro.ZenvaroApp;
import com.zenvaro.model.Account;
import com.zenvaro.model.GroupExpenses;
import com.zenvaro.model.Participant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The app's SQLite store of accounts, participants, expenses and categories. */
public class DBManager extends SQLiteOpenHelper {
    /**
     * Column names here must match the keys in values(...) and the cursor reads below. Text keys
     * are set by callers, while category ids come from AUTOINCREMENT. group_expenses has no
     * columns for expense_date_long, expense_date_display or paid_by_participantName, so those
     * fields are never stored.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE accounts (account_id TEXT PRIMARY KEY, title TEXT, description TEXT, currency TEXT,"
                    + " url TEXT, create_date TEXT, expense_type INTEGER, default_meal TEXT)",
            "CREATE TABLE participants (participant_id TEXT PRIMARY KEY, account_id TEXT, name TEXT,"
                    + " status INTEGER, ratio REAL, fixed_amount REAL)",
            "CREATE TABLE group_expenses (group_expense_id TEXT PRIMARY KEY, account_id TEXT, what TEXT,"
                    + " amount REAL, expense_date TEXT, create_date TEXT, paid_by_participant_id TEXT,"
                    + " paid_to_whom TEXT, participant_amount TEXT, participant_amount_old TEXT,"
                    + " expense_type INTEGER, extras_zero_index INTEGER, status INTEGER, category_id INTEGER,"
                    + " receipts INTEGER)",
            "CREATE TABLE categories (category_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, type INTEGER)"
    };

    /**
     * Returns the instance held by ZenvaroApp, so every caller shares one helper and one
     * connection; the cast throws if the application is another class.
     */
    public static DBManager of(Context context) {
        return ((ZenvaroApp) context.getApplicationContext()).dbManager;
    }

    public DBManager(Context context) {
        // Version 1: SQLiteOpenHelper runs onCreate when the file is first created and calls
        // onUpgrade only if this number rises.
        super(context, "zenvaro.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements run in array order inside the transaction that SQLiteOpenHelper opens for
        // onCreate.
        for (String statement : SCHEMA) {
            db.execSQL(statement);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertAccount(Account account) {
        // The row id from insert is dropped; on a conflict such as an existing account_id, insert
        // yields -1 and no row is written.
        getWritableDatabase().insert("accounts", null, values(account));
    }

    public int updateAccount(Account account) {
        // Returns the number of rows changed: 1 when account_id exists, 0 when it does not. Every
        // column is overwritten, including those whose fields are null.
        return getWritableDatabase().update("accounts", values(account), "account_id = ?", new String[]{account.account_id});
    }

    public Account getAccount(String accountId) {
        // try-with-resources closes the cursor on both return paths.
        try (Cursor c = getReadableDatabase().query("accounts", null, "account_id = ?", new String[]{accountId}, null, null, null)) {
            // Null for an unknown id; account_id is the primary key, so there is at most one row.
            if (!c.moveToFirst()) {
                return null;
            }
            Account a = new Account();
            a.account_id = c.getString(c.getColumnIndexOrThrow("account_id"));
            a.title = c.getString(c.getColumnIndexOrThrow("title"));
            a.description = c.getString(c.getColumnIndexOrThrow("description"));
            a.currency = c.getString(c.getColumnIndexOrThrow("currency"));
            a.url = c.getString(c.getColumnIndexOrThrow("url"));
            a.create_date = c.getString(c.getColumnIndexOrThrow("create_date"));
            a.expense_type = c.getInt(c.getColumnIndexOrThrow("expense_type"));
            a.default_meal = c.getString(c.getColumnIndexOrThrow("default_meal"));
            return a;
        }
    }

    public void insertParticipant(Participant participant) {
        getWritableDatabase().insert("participants", null, values(participant));
    }

    /** Participants of the account in the order they were added; status 3 (removed) left out. */
    public List<Participant> getAllActiveParticipants(String accountId) {
        List<Participant> list = new ArrayList<>();
        // Ordering by rowid gives insertion order.
        try (Cursor c = getReadableDatabase().query("participants", null, "account_id = ? AND status != 3",
                new String[]{accountId}, null, null, "rowid")) {
            while (c.moveToNext()) {
                Participant p = new Participant();
                p.participant_id = c.getString(c.getColumnIndexOrThrow("participant_id"));
                p.account_id = c.getString(c.getColumnIndexOrThrow("account_id"));
                p.name = c.getString(c.getColumnIndexOrThrow("name"));
                p.status = c.getInt(c.getColumnIndexOrThrow("status"));
                p.details.ratio = c.getDouble(c.getColumnIndexOrThrow("ratio"));
                p.details.fixedAmount = c.getDouble(c.getColumnIndexOrThrow("fixed_amount"));
                list.add(p);
            }
        }
        return list;
    }

    /** The account's expenses but those deleted (status 3), oldest date first. */
    public List<GroupExpenses> getAllActiveExpenses(String accountId) {
        return queryExpenses("account_id = ? AND status != 3", accountId);
    }

    /** Every expense of the account, deleted ones included (the sync sends those too). */
    public List<GroupExpenses> getAllExpenses(String accountId) {
        return queryExpenses("account_id = ?", accountId);
    }

    public GroupExpenses getGroupExpense(String groupExpenseId) {
        // group_expense_id is the primary key, so the list holds zero or one row.
        List<GroupExpenses> list = queryExpenses("group_expense_id = ?", groupExpenseId);
        return list.isEmpty() ? null : list.get(0);
    }

    public int insertGroupExpenseIntoDB(GroupExpenses expense) {
        // Turns insert's row id into a count: -1 (nothing written, for example a duplicate id)
        // gives 0, and any new row gives 1.
        return getWritableDatabase().insert("group_expenses", null, values(expense)) == -1 ? 0 : 1;
    }

    public int updateGroupExpenses(GroupExpenses expense) {
        // Returns 0 when no row has this id. status is written exactly as it stands in the object.
        return getWritableDatabase().update("group_expenses", values(expense), "group_expense_id = ?",
                new String[]{expense.group_expense_id});
    }

    public void deleteGroupExpense(GroupExpenses expense) {
        // Removes the row outright, unlike status 3, which keeps the row for the sync; an id with
        // no row changes nothing.
        getWritableDatabase().delete("group_expenses", "group_expense_id = ?", new String[]{expense.group_expense_id});
    }

    public void insertCategory(String name, int type) {
        ContentValues v = new ContentValues();
        // Names are not checked, so the same name can be stored twice under different ids.
        v.put("name", name);
        v.put("type", type);
        getWritableDatabase().insert("categories", null, v);
    }

    /** Category ids to names, of one type (1 or 2), in the order they were added. */
    public Map<Integer, String> getCategories(int type) {
        Map<Integer, String> map = new LinkedHashMap<>();
        // The type is bound as text, and SQLite's INTEGER affinity on the column converts it for
        // the comparison. LinkedHashMap keeps the category_id order, which AUTOINCREMENT makes the
        // order the categories were added.
        try (Cursor c = getReadableDatabase().query("categories", null, "type = ?", new String[]{"" + type}, null, null, "category_id")) {
            while (c.moveToNext()) {
                map.put(c.getInt(c.getColumnIndexOrThrow("category_id")), c.getString(c.getColumnIndexOrThrow("name")));
            }
        }
        return map;
    }

    public String getCategoryName(int categoryId) {
        try (Cursor c = getReadableDatabase().query("categories", new String[]{"name"}, "category_id = ?",
                new String[]{"" + categoryId}, null, null, null)) {
            // Null for an unknown id or a null name; CategoryManager replaces it with the caller's
            // default.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private List<GroupExpenses> queryExpenses(String where, String arg) {
        List<GroupExpenses> list = new ArrayList<>();
        // expense_date is compared as text, so dates sort correctly only if their strings sort
        // that way; equal dates fall back to insertion order through rowid.
        try (Cursor c = getReadableDatabase().query("group_expenses", null, where, new String[]{arg}, null, null, "expense_date, rowid")) {
            while (c.moveToNext()) {
                // expense_date_long, expense_date_display and paid_by_participantName have no
                // columns and keep their defaults here.
                GroupExpenses e = new GroupExpenses();
                e.group_expense_id = c.getString(c.getColumnIndexOrThrow("group_expense_id"));
                e.account_id = c.getString(c.getColumnIndexOrThrow("account_id"));
                e.what = c.getString(c.getColumnIndexOrThrow("what"));
                e.amount = c.getDouble(c.getColumnIndexOrThrow("amount"));
                e.expense_date = c.getString(c.getColumnIndexOrThrow("expense_date"));
                e.create_date = c.getString(c.getColumnIndexOrThrow("create_date"));
                e.paid_by_participant_id = c.getString(c.getColumnIndexOrThrow("paid_by_participant_id"));
                e.paid_to_whom = c.getString(c.getColumnIndexOrThrow("paid_to_whom"));
                e.participant_amount = c.getString(c.getColumnIndexOrThrow("participant_amount"));
                e.participant_amount_old = c.getString(c.getColumnIndexOrThrow("participant_amount_old"));
                e.expense_type = c.getInt(c.getColumnIndexOrThrow("expense_type"));
                e.extras_zero_index = c.getInt(c.getColumnIndexOrThrow("extras_zero_index"));
                e.status = c.getInt(c.getColumnIndexOrThrow("status"));
                e.category_id = c.getInt(c.getColumnIndexOrThrow("category_id"));
                e.receipts = c.getInt(c.getColumnIndexOrThrow("receipts"));
                list.add(e);
            }
        }
        return list;
    }

    /**
     * Every field is put, so null fields become NULL columns on both insert and update.
     */
    private static ContentValues values(Account a) {
        ContentValues v = new ContentValues();
        v.put("account_id", a.account_id);
        v.put("title", a.title);
        v.put("description", a.description);
        v.put("currency", a.currency);
        v.put("url", a.url);
        v.put("create_date", a.create_date);
        v.put("expense_type", a.expense_type);
        v.put("default_meal", a.default_meal);
        return v;
    }

    /**
     * ratio and fixedAmount come from Details but are stored flat in the participant row.
     */
    private static ContentValues values(Participant p) {
        ContentValues v = new ContentValues();
        v.put("participant_id", p.participant_id);
        v.put("account_id", p.account_id);
        v.put("name", p.name);
        v.put("status", p.status);
        v.put("ratio", p.details.ratio);
        v.put("fixed_amount", p.details.fixedAmount);
        return v;
    }

    /**
     * Uses the same column set that queryExpenses reads back.
     */
    private static ContentValues values(GroupExpenses e) {
        ContentValues v = new ContentValues();
        v.put("group_expense_id", e.group_expense_id);
        v.put("account_id", e.account_id);
        v.put("what", e.what);
        v.put("amount", e.amount);
        v.put("expense_date", e.expense_date);
        v.put("create_date", e.create_date);
        v.put("paid_by_participant_id", e.paid_by_participant_id);
        v.put("paid_to_whom", e.paid_to_whom);
        v.put("participant_amount", e.participant_amount);
        v.put("participant_amount_old", e.participant_amount_old);
        v.put("expense_type", e.expense_type);
        v.put("extras_zero_index", e.extras_zero_index);
        v.put("status", e.status);
        v.put("category_id", e.category_id);
        v.put("receipts", e.receipts);
        return v;
    }
}
