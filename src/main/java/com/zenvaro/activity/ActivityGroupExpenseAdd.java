/*
 * Sets up the form for a new group expense. Every participant starts at ratio 1 with no fixed
 * amount, and the payer is preselected as the current user when a participant name matches,
 * otherwise the first participant. New expenses start at status 0 with a creation timestamp and a
 * freshly generated id. They are stored by insertion, and submission passes null to submitExpense.
 */
package com.zenvaro.activity;

import util.DateUtils;
import util.ExpenseHelper;
import util.ExpenseIdGenerator;
import util.StringUtils;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import eventbus.Subscribe;

import event.ServerResponseEvent;

import com.zenvaro.R;
import com.zenvaro.model.GroupExpenses;
import com.zenvaro.model.Participant;

public class ActivityGroupExpenseAdd extends BaseExpenseFormActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    protected int storeExpense(GroupExpenses item) {
        return dbManager.insertGroupExpenseIntoDB(item);
    }

    protected void adjustOldAmount(GroupExpenses item) {
        // A new expense has no earlier amounts to keep, so the snapshot field is set to an empty
        // string.
        item.participant_amount_old = "";
    }

    protected void setScreenTitle() {
        this.setTitle(R.string.title_add_group_expense);
    }

    protected void populateFields() {
        String currentUser = ExpenseHelper.getCurrentUserName(this, this.account.url);
        // participants.get(0) requires at least one active participant. It is the fallback payer
        // when no name matches the current user.
        String paidByParticipant = this.participants.get(0).name;

        for (Participant p : this.participants) {
            if (StringUtils.matches(p.name, currentUser)) {
                paidByParticipant = currentUser;
            }

            // Ratio 1.0 with fixed amount 0.0 for everyone gives an equal split by default.
            p.details.ratio = 1.0D;
            p.details.fixedAmount = 0.0D;
        }

        this.setParticipantAmounts("");
        super.populateFields();
        this.paidByText.setText(paidByParticipant);
        // An advance deposit needs a recipient other than the payer where possible. With two or
        // more participants the second is chosen, otherwise the only one.
        if (this.isAdvanceDeposit) {
            if (this.participants.size() > 1) {
                this.paidToText.setText(this.participants.get(1).name);
            } else {
                this.paidToText.setText(this.participants.get(0).name);
            }
        }

    }

    protected GroupExpenses obtainExpense() {
        GroupExpenses groupExpenses = new GroupExpenses();
        groupExpenses.create_date = DateUtils.formatNow(DateUtils.TIMESTAMP_FORMAT);
        groupExpenses.status = 0;
        return groupExpenses;
    }

    protected String getExpenseId(GroupExpenses expense) {
        String id = ExpenseIdGenerator.generate(this, expense, this.dbManager, this.account);
        Log.v("ActivityGroupExpenseAdd", "Generated Id: " + id);
        return id;
    }

    @Subscribe
    public void receivedServerResponse(ServerResponseEvent latestResponse) {
        Log.v("ActivityGroupExpenseAdd", "ActivityGroupExpenseAdd>receivedServerResponse");
        // Only type-2 responses for this account refresh the account. The superclass handler still
        // runs for every response.
        if (latestResponse.type == 2 && this.account.account_id.equals(latestResponse.accountId)) {
            this.refreshAccount(latestResponse.account);
        }

        super.receivedServerResponse(latestResponse);
    }

    protected void saveExpense() {
        this.submitExpense(null);
    }
}
