package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvaro.R;
import com.zenvaro.model.GroupExpenses;

import db.DBManager;

import java.util.Locale;

public class ExpenseValidator {
    public static final String GROUP_SERVER = "https://groupshare.example/";

    /**
     * The edited expense is still stored and not deleted, its amount is above zero and its split
     * adds up to the amount.
     */
    public static boolean validate(DBManager dbManager, String url, GroupExpenses expense) {
        GroupExpenses stored = dbManager.getGroupExpense(expense.group_expense_id);
        if (stored == null || stored.status == 3 || expense.amount <= 0) {
            return false;
        }
        double sum = 0;
        for (double share : ExpenseHelper.parseSplit(expense.participant_amount).values()) {
            if (share < 0) {
                return false;
            }
            sum += share;
        }
        return Math.abs(sum - expense.amount) < 0.005;
    }

    /** Sets the list's height to that of all its rows, so it shows whole inside a scroll view. */
    public static void fitListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // a list inside a hidden container has no width yet: its rows then take the width they need
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    public static void showBalanceSummary(Activity activity, double debitTotal, double creditTotal, String currency, TextView textView) {
        textView.setText(activity.getString(R.string.balance_summary,
                String.format(Locale.US, "%.2f", debitTotal), String.format(Locale.US, "%.2f", creditTotal), currency));
    }

    /** Opens the group's page on the group-sharing server for this user. */
    public static void openGroupUrl(Activity activity, String url, String userId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GROUP_SERVER + url + "?user=" + userId));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLog.log("no browser for " + url);
        }
    }
}
