package com.zenvaro.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvaro.R;
import com.zenvaro.category.CategoryManager;
import com.zenvaro.model.Account;
import com.zenvaro.model.GroupExpenses;
import com.zenvaro.model.Participant;

import db.DBManager;
import event.ExpensesChangedEvent;
import event.ServerResponseEvent;
import eventbus.EventBus;
import eventbus.Subscribe;
import util.DateUtils;
import util.ExpenseHelper;
import util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The expense form of the account in extra "key_account": what, amount, date, payer, category and
 * a check box per participant who shares in it. With extra "key_advance_deposit" it records an
 * advance deposit instead: the recipient (paidToText) takes the whole amount.
 */
public abstract class BaseExpenseFormActivity extends Activity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    protected Account account;
    protected DBManager dbManager;
    protected CategoryManager categoryManager;
    protected List<Participant> participants;
    protected boolean isAdvanceDeposit;
    protected EditText whatText;
    protected EditText amountText;
    protected TextView dateText;
    protected TextView dateDisplayText;
    protected TextView paidByText;
    protected TextView paidToText;
    protected TextView categoryText;
    protected TextView receiptsText;
    private Calendar expenseDate;
    // null until a category is picked, so an edited expense keeps its own
    private Integer chosenCategoryId;

    protected abstract void setScreenTitle();

    protected abstract GroupExpenses obtainExpense();

    protected abstract void adjustOldAmount(GroupExpenses item);

    protected abstract String getExpenseId(GroupExpenses expense);

    protected abstract int storeExpense(GroupExpenses item);

    protected abstract void saveExpense();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_expense);
        account = (Account) getIntent().getSerializableExtra("key_account");
        isAdvanceDeposit = getIntent().getBooleanExtra("key_advance_deposit", false);
        dbManager = DBManager.of(this);
        categoryManager = new CategoryManager(this);
        whatText = findViewById(R.id.whatText);
        amountText = findViewById(R.id.amountText);
        dateText = findViewById(R.id.dateText);
        dateDisplayText = findViewById(R.id.dateDisplayText);
        paidByText = findViewById(R.id.paidByText);
        paidToText = findViewById(R.id.paidToText);
        categoryText = findViewById(R.id.categoryText);
        receiptsText = findViewById(R.id.receiptsText);
        participants = dbManager.getAllActiveParticipants(account.account_id);
        setScreenTitle();
        populateFields();
        for (View view : new View[]{findViewById(R.id.btn_add_expense), dateDisplayText, paidByText, paidToText, categoryText}) {
            view.setOnClickListener(this);
        }
        EventBus.of(this).register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.of(this).unregister(this);
        super.onDestroy();
    }

    /** The date the form starts with: today. */
    protected Calendar getExpenseDate() {
        return Calendar.getInstance();
    }

    /** Someone shares in the expense. */
    protected boolean isValidExpense(GroupExpenses expense) {
        return !ExpenseHelper.parseSplit(expense.participant_amount).isEmpty();
    }

    /**
     * Sets who shares in the expense from a split (see ExpenseHelper): each holder of a share at a
     * ratio in proportion to it, 1 for an equal share. An empty split keeps the ratios as they are.
     */
    protected void setParticipantAmounts(String participantAmount) {
        Map<String, Double> shares = ExpenseHelper.parseSplit(participantAmount);
        if (shares.isEmpty()) {
            return;
        }
        double sum = 0;
        int holders = 0;
        for (double share : shares.values()) {
            if (share > 0) {
                sum += share;
                holders++;
            }
        }
        for (Participant p : participants) {
            double share = ExpenseHelper.getParticipantShare(p.participant_id, participantAmount);
            p.details.fixedAmount = 0.0D;
            p.details.ratio = share > 0 ? share * holders / sum : 0.0D;
        }
    }

    protected void populateFields() {
        expenseDate = getExpenseDate();
        showDate();
        categoryText.setText(getString(R.string.lb_groups_all));
        if (isAdvanceDeposit) {
            whatText.setText(R.string.advance_deposit);
            whatText.setEnabled(false);
            findViewById(R.id.paidToRow).setVisibility(View.VISIBLE);
            return;
        }
        LinearLayout split = findViewById(R.id.layout_split);
        for (int i = 0; i < participants.size(); i++) {
            Participant p = participants.get(i);
            CheckBox box = new CheckBox(this);
            box.setText(p.name);
            box.setTag(i);
            box.setChecked(p.details.ratio > 0 || p.details.fixedAmount > 0);
            box.setOnCheckedChangeListener(this);
            split.addView(box);
        }
    }

    /** The form's date in DATE_FORMAT. */
    private String getDateValue() {
        return new SimpleDateFormat(DateUtils.DATE_FORMAT, Locale.US).format(expenseDate.getTime());
    }

    private void showDate() {
        String text = DateUtils.getDisplayDate(getDateValue(), DateUtils.DATE_FORMAT, getString(R.string.today));
        dateText.setText(text);
        dateDisplayText.setText(text);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Participant p = participants.get((Integer) button.getTag());
        p.details.ratio = isChecked ? 1.0D : 0.0D;
        p.details.fixedAmount = 0.0D;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_add_expense) {
            saveExpense();
        } else if (id == R.id.dateDisplayText) {
            new DatePickerDialog(this, (picker, year, month, day) -> {
                expenseDate.set(year, month, day);
                showDate();
            }, expenseDate.get(Calendar.YEAR), expenseDate.get(Calendar.MONTH), expenseDate.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.paidByText || id == R.id.paidToText) {
            final String[] names = new String[participants.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = participants.get(i).name;
            }
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> ((TextView) view).setText(names[which])).show();
        } else if (id == R.id.categoryText) {
            final Map<Integer, String> categories = categoryManager.getCategories(account.expense_type == 3 ? 2 : 1);
            final List<Integer> ids = new ArrayList<>(categories.keySet());
            new AlertDialog.Builder(this).setItems(categories.values().toArray(new String[0]), (dialog, which) -> {
                chosenCategoryId = ids.get(which);
                categoryText.setText(categories.get(chosenCategoryId));
            }).show();
        }
    }

    /**
     * Checks and stores the form: expense is the one being edited, or null for the one
     * obtainExpense() makes. Saving posts ExpensesChangedEvent, asks for a sync of a shared
     * account and closes the form.
     */
    protected void submitExpense(GroupExpenses expense) {
        String what = whatText.getText().toString().trim();
        double amount;
        try {
            amount = Double.parseDouble(amountText.getText().toString().trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            amount = 0.0D;
        }
        if (StringUtils.isEmpty(what)) {
            Toast.makeText(this, R.string.error_what_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (amount <= 0.0D) {
            Toast.makeText(this, R.string.error_amount_zero, Toast.LENGTH_SHORT).show();
            return;
        }
        // obtainExpense() also applies the form's status rule to the expense it returns.
        GroupExpenses obtained = obtainExpense();
        if (expense == null) {
            expense = obtained;
        }
        // Before the new split replaces the old one.
        adjustOldAmount(expense);
        expense.account_id = account.account_id;
        expense.what = what;
        expense.amount = amount;
        expense.expense_date = getDateValue();
        expense.paid_by_participantName = paidByText.getText().toString();
        expense.paid_by_participant_id = ExpenseHelper.findParticipantId(participants, expense.paid_by_participantName);
        if (isAdvanceDeposit) {
            expense.paid_to_whom = paidToText.getText().toString();
            expense.participant_amount = ExpenseHelper.formatSplit(Collections.singletonMap(
                    ExpenseHelper.findParticipantId(participants, expense.paid_to_whom), amount));
        } else {
            expense.participant_amount = ExpenseHelper.buildSplit(participants, amount);
        }
        if (chosenCategoryId != null) {
            expense.category_id = chosenCategoryId;
        }
        expense.group_expense_id = getExpenseId(expense);
        if (!isValidExpense(expense)) {
            Toast.makeText(this, R.string.expense_not_valid, Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK);
        storeExpense(expense);
        EventBus.of(this).k(new ExpensesChangedEvent());
        ExpenseHelper.requestSync(this, account.url);
        finish();
    }

    protected void refreshAccount(Account account) {
        this.account = account;
    }

    @Subscribe
    public void receivedServerResponse(ServerResponseEvent latestResponse) {
        Log.v("BaseExpenseForm", "receivedServerResponse status " + latestResponse.status);
    }
}
