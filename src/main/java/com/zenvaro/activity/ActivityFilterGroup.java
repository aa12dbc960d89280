/*
 * Lists one participant's expenses in an account in one of two modes and shows a running total in
 * a footer. In share mode the total is the participant's share of type-1 expenses plus meals times
 * meal cost. In paid-by mode it is the sum of amounts the participant paid. filterItems picks the
 * mode from isAllExpense, which the menu toggles before reloading. Tapping a row opens the edit
 * screen. A long press offers deletion, which marks, refuses or removes the expense depending on
 * whether the account has a url, the expense status and the account edit lock.
 */
package com.zenvaro.activity;

import adapter.ExpenseAdapter;

import util.AppLog;
import util.DateUtils;
import util.ExpenseHelper;
import util.ExpenseLoader;
import util.StringUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import eventbus.Subscribe;

import event.ServerResponseEvent;

import lock.AccountEditLock;

import com.zenvaro.R;
import com.zenvaro.model.GroupExpenses;
import com.zenvaro.model.Participant;

import java.util.ArrayList;
import java.util.List;

public class ActivityFilterGroup extends BaseExpenseListActivity {
    /**
     * Both labels are read from string resources in onCreate and passed to
     * ExpenseHelper.getExtraType to classify each expense.
     */
    private String mealLabel;
    private String participantId;
    private String participantName;
    private String advanceDepositLabel;
    /**
     * Row index from the last long press, read later when the shared delete dialog's OK button is
     * pressed.
     */
    private int selectedPosition = -1;
    private List<Participant> participants = new ArrayList<>();
    private List<GroupExpenses> expenses = new ArrayList<>();
    /**
     * Meal count and cost per meal come from the launching intent, default 0.0, and only affect
     * the share-mode total.
     */
    private double totalMeals = 0.0D;
    private double mealCostPerUnit = 0.0D;

    protected void addTotalFooter() {
        // The footer is added as non-selectable, so it never triggers the item click or long click
        // handlers.
        View footer = this.getLayoutInflater().inflate(R.layout.layout_account_footer, null, false);
        this.textViewTotal = footer.findViewById(R.id.accountItemsfootertext);
        this.listView.addFooterView(footer, null, false);
    }

    /**
     * Reloads active expenses and keeps those where the participant has a positive share, was the
     * payer, or the expense is type 2. Only type-1 shares add to the total, so a type-2 expense
     * appears without changing it. Example: type-1 shares 12.5 and 7.5 give 20.0, and 3 meals at
     * 4.0 add 12.0, for 32.0.
     */
    private List<GroupExpenses> collectParticipantShares(String participantSelected) {
        this.totalAmount = 0.0D;
        List<GroupExpenses> items = new ArrayList<>();
        this.expenses = this.dbManager.getAllActiveExpenses(this.account.account_id);

        for (GroupExpenses exp : this.expenses) {
            double share = ExpenseHelper.getParticipantShare(participantSelected, exp.participant_amount);
            if (share > 0.0D || participantSelected.equals(exp.paid_by_participant_id) || exp.expense_type == 2) {
                // Index 1 or 2 marks the special kinds that need a recipient name, and onItemClick
                // reads this index later.
                exp.extras_zero_index = ExpenseHelper.getExtraType(this.advanceDepositLabel, this.mealLabel, exp);
                if (exp.extras_zero_index == 1 || exp.extras_zero_index == 2) {
                    exp.paid_to_whom = ExpenseHelper.getPaidToWhom(this.participants, exp);
                }

                exp.expense_date_long = DateUtils.toMillis(exp.expense_date);
                exp.expense_date_display = DateUtils.getDisplayDate(exp.expense_date, DateUtils.DATE_FORMAT, this.todayText);

                // The payer's name is looked up by id. If no active participant matches, the field
                // keeps whatever value it already had.
                for (Participant p : this.participants) {
                    if (exp.paid_by_participant_id.equals(p.participant_id)) {
                        exp.paid_by_participantName = p.name;
                        break;
                    }
                }

                if (exp.expense_type == 1) {
                    this.totalAmount += share;
                }
                items.add(exp);
            }
        }

        // meals are added on top of the participant's expense shares
        if (this.totalMeals > 0.0D) {
            this.totalAmount += this.totalMeals * this.mealCostPerUnit;
        }

        return items;
    }

    /**
     * Keeps only expenses whose payer id equals the selected participant and totals their full
     * amounts, not shares. Example: paid expenses of 30.0 and 15.0 give 45.0. Meals are not added
     * in this mode.
     */
    private List<GroupExpenses> collectExpensesPaidBy(String participantSelected) {
        this.totalAmount = 0.0D;
        List<GroupExpenses> items = new ArrayList<>();
        this.expenses = this.dbManager.getAllActiveExpenses(this.account.account_id);

        for (GroupExpenses exp : this.expenses) {
            if (participantSelected.equals(exp.paid_by_participant_id)) {
                exp.extras_zero_index = ExpenseHelper.getExtraType(this.advanceDepositLabel, this.mealLabel, exp);
                if (exp.extras_zero_index == 1 || exp.extras_zero_index == 2) {
                    exp.paid_to_whom = ExpenseHelper.getPaidToWhom(this.participants, exp);
                }
                exp.expense_date_long = DateUtils.toMillis(exp.expense_date);
                exp.expense_date_display = DateUtils.getDisplayDate(exp.expense_date, DateUtils.DATE_FORMAT, this.todayText);
                exp.paid_by_participantName = participantName;
                this.totalAmount = this.totalAmount + exp.amount;
                items.add(exp);
            }
        }

        return items;
    }

    /**
     * Both branches reset totalAmount and reload from the database, so the footer total always
     * matches the current mode.
     */
    protected List filterItems() {
        return this.isAllExpense ? this.collectParticipantShares(participantId) :
                this.collectExpensesPaidBy(participantId);
    }

    protected void initUI() {
        mAdapter = new ExpenseAdapter(this, account.currency, categoryManager);
        mAdapter.setExtraData(ExpenseLoader.load(this, account.account_id));
        // The participant id, the meal values and the participant list are all read before the
        // superclass setup and the footer, because both collect methods depend on participants and
        // participantId.
        participantId = this.getIntent().getStringExtra("participant_id");
        this.totalMeals = this.getIntent().getDoubleExtra("total_meals", 0.0D);
        this.mealCostPerUnit = this.getIntent().getDoubleExtra("meal_cost", 0.0D);
        participants=this.dbManager.getAllActiveParticipants(this.account.account_id);
        participantName = ExpenseHelper.getParticipantName(this.participants, participantId);
        this.setTitle(participantName);
        super.initUI();
        this.addTotalFooter();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.advanceDepositLabel = this.getString(R.string.advance_deposit);
        this.mealLabel = this.getString(R.string.meal_contributed);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_group_expense_filter, menu);
        return true;
    }

    /**
     * Clicks are ignored while the delete dialog is showing. Index-1 expenses cannot be edited.
     * Other expenses open for edit when the account is unlocked or the expense status is not 0.
     * The result code 1 lets the returning edit screen be told apart.
     */
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Log.v("ActivityExpenseF", "" + position);
        if (this.deleteDialog == null || !this.deleteDialog.isShowing()) {
            GroupExpenses expense = (GroupExpenses)this.mAdapter.getItem(position);
            if (expense.extras_zero_index == 1) {
                this.showToast(R.string.advance_deposit_not_editable);
            } else if (!AccountEditLock.INSTANCE.isLocked(this.account.account_id) || expense.status != 0) {
                Intent editIntent = ExpenseIntentFactory.createEditIntent(this);
                editIntent.putExtra("key_item", expense);
                // Index 2 is passed as a boolean so the edit screen can treat the expense as an
                // advance deposit.
                editIntent.putExtra("key_advance_deposit", expense.extras_zero_index == 2);
                editIntent.putExtra("key_account", this.account);
                this.startActivityForResult(editIntent, 1);
            } else {
                Toast.makeText(this, this.getString(R.string.show_in_progress), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        this.selectedPosition = position;
        // The dialog is built once and reused. Its OK handler reads selectedPosition at press
        // time, so it always acts on the latest long-pressed row.
        if (this.deleteDialog == null) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setMessage(R.string.dialog_delete);
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    GroupExpenses expense = (GroupExpenses)ActivityFilterGroup.this.mAdapter.getItem(ActivityFilterGroup.this.selectedPosition);
                    // expenses of a shared account that were already saved are marked instead of removed
                    if (!StringUtils.isEmpty(ActivityFilterGroup.this.account.url) && expense.status != 0) {
                        expense.status = 3;
                        ActivityFilterGroup.this.dbManager.updateGroupExpenses(expense);
                        if (AccountEditLock.INSTANCE.isLocked(expense.account_id)) {
                            AccountEditLock.INSTANCE.addPending(expense);
                        }
                    } else if (AccountEditLock.INSTANCE.isLocked(expense.account_id)) {
                        Toast.makeText(ActivityFilterGroup.this,
                                ActivityFilterGroup.this.getString(R.string.show_in_progress), Toast.LENGTH_SHORT)
                                .show();
                        AppLog.log("FilterGroup>" + ActivityFilterGroup.this.getString(R.string.show_in_progress)
                                + " Started time: " + (System.currentTimeMillis() - AccountEditLock.INSTANCE.getStartTime()));
                        return;
                    } else {
                        ActivityFilterGroup.this.dbManager.deleteGroupExpense(expense);
                    }

                    // The row is removed before the reload so the list changes at once.
                    ActivityFilterGroup.this.mAdapter.removeItem(ActivityFilterGroup.this.selectedPosition);
                    // A sync is requested with the account url and the list is reloaded so the
                    // total is recalculated. RESULT_OK tells the caller that data changed.
                    ExpenseHelper.requestSync(ActivityFilterGroup.this, ActivityFilterGroup.this.account.url);
                    ActivityFilterGroup.this.loadData();
                    ActivityFilterGroup.this.setResult(RESULT_OK);
                }
            });
            builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            this.deleteDialog = builder.create();
        }

        this.deleteDialog.show();
        // Returning false reports the long click as not consumed.
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.group_expense_share:
                // Both filter choices only flip isAllExpense and reload, and filterItems picks the
                // matching collector.
                this.isAllExpense = true;
                this.loadData();
                return true;
            case R.id.group_expense_paid_by_me:
                this.isAllExpense = false;
                this.loadData();
                return true;
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe
    public void receivedServerResponse(ServerResponseEvent latestResponse) {
        Log.v("ActivityExpenseF", "ActivityFilterGroup>receivedServerResponse");
        // Only status-0 responses for this same account replace the account object. Responses for
        // other accounts are ignored.
        if (latestResponse.status == 0 && this.account.account_id.equals(latestResponse.accountId)) {
            this.setAccount(latestResponse.account);
        }

    }
}
