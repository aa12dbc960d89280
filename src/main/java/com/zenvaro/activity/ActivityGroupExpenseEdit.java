/*
 * Runs the edit form for an existing group expense passed in the intent under "key_item".
 * populateFields loads that expense, so the date, expense, old-amount and save methods all depend
 * on it having run first. For accounts with a url, a saved expense is set back to status 1, and
 * its pre-change participant amounts are kept once. The id is reused and the row is updated rather
 * than inserted.
 */
package com.zenvaro.activity;

import util.DateUtils;
import util.ExpenseValidator;
import util.StringUtils;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.zenvaro.R;
import com.zenvaro.model.GroupExpenses;

import java.util.Calendar;
import java.util.Locale;

public class ActivityGroupExpenseEdit extends BaseExpenseFormActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private GroupExpenses currentExpense;

    protected int storeExpense(GroupExpenses item) {
        // RESULT_FIRST_USER tells the caller the expense was updated.
        this.setResult(RESULT_FIRST_USER);
        return this.dbManager.updateGroupExpenses(item);
    }

    protected boolean isValidExpense(GroupExpenses expense) {
        return ExpenseValidator.validate(this.dbManager, this.account.url, expense);
    }

    protected void adjustOldAmount(GroupExpenses item) {
        // keep the amounts from before the first change of an already saved expense
        if (!StringUtils.isEmpty(this.account.url) && this.currentExpense.status == 1) {
            // The snapshot is written only when empty, so later edits keep the amounts from before
            // the first change.
            if (item.participant_amount_old == null || item.participant_amount_old.length() == 0) {
                item.participant_amount_old = item.participant_amount;
            }
        }

    }

    protected void setScreenTitle() {
        this.setTitle(R.string.title_activity_expense_edit);
    }

    protected Calendar getExpenseDate() {
        return DateUtils.toCalendar(this.currentExpense.expense_date, DateUtils.DATE_FORMAT);
    }

    protected void populateFields() {
        this.currentExpense = (GroupExpenses) this.getIntent().getSerializableExtra("key_item");
        this.setParticipantAmounts(this.currentExpense.participant_amount);
        super.populateFields();
        Button addExpenseButton = findViewById(R.id.btn_add_expense);
        addExpenseButton.setText(this.getResources().getString(R.string.btn_label_update));
        this.whatText.setText(this.currentExpense.what);
        String displayDateVal = DateUtils.convertDate(this.currentExpense.expense_date, DateUtils.DATE_FORMAT, DateUtils.DATE_FORMAT, this.getString(R.string.today));
        this.dateText.setText(displayDateVal);
        this.dateDisplayText.setText(displayDateVal);
        this.paidByText.setText(this.currentExpense.paid_by_participantName);
        // Locale.US keeps a dot as the decimal separator whatever the device locale. For example,
        // 12.5 shows as "12.50".
        this.amountText.setText(String.format(Locale.US, "%.02f", this.currentExpense.amount));
        // Status 4 reveals the rejection view. Other statuses leave it in its layout default.
        if (this.currentExpense.status == 4) {
            this.findViewById(R.id.expense_reject).setVisibility(View.VISIBLE);
        }

        // Only index-2 expenses have a recipient to show in the paid-to field.
        if (this.currentExpense.extras_zero_index == 2) {
            this.paidToText.setText(this.currentExpense.paid_to_whom);
        }

        this.categoryText.setText(this.categoryManager.getCategoryName(this.currentExpense.category_id, this.getString(R.string.lb_groups_all)));
        if (this.currentExpense.receipts > 0) {
            // The attachment label shows the count in brackets, for example "(3)", and is set only
            // when there is at least one receipt.
            this.receiptsText.setText(this.getString(R.string.attachment) + "(" + this.currentExpense.receipts + ")");
        }

    }

    protected GroupExpenses obtainExpense() {
        // For accounts with a url, any already saved expense is set to status 1 on save. Status 0
        // expenses keep 0.
        if (!StringUtils.isEmpty(this.account.url) && this.currentExpense.status != 0) {
            this.currentExpense.status = 1;
        }

        return this.currentExpense;
    }

    protected String getExpenseId(GroupExpenses expense) {
        // Editing keeps the stored id, so the update targets the same row instead of generating a
        // new one.
        return expense.group_expense_id;
    }

    protected void saveExpense() {
        this.submitExpense(this.currentExpense);
    }
}
