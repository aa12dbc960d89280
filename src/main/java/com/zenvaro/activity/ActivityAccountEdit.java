package com.zenvaro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvaro.R;
import com.zenvaro.model.Account;
import com.zenvaro.model.Participant;

import db.DBManager;
import event.ParticipantsChangedEvent;
import eventbus.EventBus;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Creates an account (no extra "key_account") or edits the one given: title, currency,
 * description, the meal names of type 2, and new participants. The type is chosen only on create.
 * With extra "add_participant" the new-participant field takes the focus.
 */
public class ActivityAccountEdit extends Activity {
    private Account account;
    private DBManager dbManager;
    private EditText titleText;
    private EditText currencyText;
    private EditText descriptionText;
    private EditText newParticipantText;
    private RadioGroup typeGroup;
    private LinearLayout participantNames;
    private final List<String> names = new ArrayList<>();
    private final List<String> newNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_edit);
        dbManager = DBManager.of(this);
        account = (Account) getIntent().getSerializableExtra("key_account");
        titleText = findViewById(R.id.account_title);
        currencyText = findViewById(R.id.account_currency);
        descriptionText = findViewById(R.id.account_description);
        newParticipantText = findViewById(R.id.new_participant);
        typeGroup = findViewById(R.id.account_type);
        participantNames = findViewById(R.id.participant_names);

        if (account == null) {
            setTitle(R.string.account_create);
            ActivityMealCostRatioEdit.showMeals(this, getString(R.string.meal_defaults));
            typeGroup.setOnCheckedChangeListener((group, checkedId) -> showMealSection());
        } else {
            setTitle(R.string.account_edit);
            titleText.setText(account.title);
            currencyText.setText(account.currency);
            descriptionText.setText(account.description);
            typeGroup.setVisibility(View.GONE);
            ActivityMealCostRatioEdit.showMeals(this, account.default_meal);
            for (Participant p : dbManager.getAllActiveParticipants(account.account_id)) {
                showName(p.name);
            }
            if (getIntent().getBooleanExtra("add_participant", false)) {
                newParticipantText.requestFocus();
            }
        }
        showMealSection();

        findViewById(R.id.btn_add_participant_name).setOnClickListener(view -> addName());
        findViewById(R.id.btn_save_account).setOnClickListener(view -> save());
    }

    private int getExpenseType() {
        if (account != null) {
            return account.expense_type;
        }
        int checked = typeGroup.getCheckedRadioButtonId();
        return checked == R.id.account_type_meals ? 2 : checked == R.id.account_type_book ? 3 : 1;
    }

    private void showMealSection() {
        findViewById(R.id.meal_names).setVisibility(getExpenseType() == 2 ? View.VISIBLE : View.GONE);
    }

    private void showName(String name) {
        names.add(name);
        TextView view = new TextView(this);
        view.setText(name);
        participantNames.addView(view);
    }

    /** Takes the name typed in the field; false if it is refused. An empty field is no error. */
    private boolean addName() {
        String name = newParticipantText.getText().toString().trim();
        if (name.isEmpty()) {
            return true;
        }
        for (String known : names) {
            if (StringUtils.matches(known, name)) {
                Toast.makeText(this, R.string.error_participant_exists, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        showName(name);
        newNames.add(name);
        newParticipantText.setText("");
        return true;
    }

    private void save() {
        String title = titleText.getText().toString().trim();
        if (title.isEmpty()) {
            Toast.makeText(this, R.string.error_title_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // a name typed but not yet added counts too
        if (!addName()) {
            return;
        }
        int type = getExpenseType();
        if (names.isEmpty()) {
            Toast.makeText(this, R.string.error_participant_needed, Toast.LENGTH_SHORT).show();
            return;
        }

        String meals = type == 2 ? ActivityMealCostRatioEdit.readMeals(this) : null;
        if (type == 2 && meals == null) {
            return;
        }

        boolean created = account == null;
        if (created) {
            account = new Account();
            account.account_id = UUID.randomUUID().toString();
            account.create_date = String.valueOf(System.currentTimeMillis());
            account.url = null;
            account.expense_type = type;
        }
        account.title = title;
        account.currency = currencyText.getText().toString().trim();
        account.description = descriptionText.getText().toString().trim();
        if (meals != null) {
            account.default_meal = meals;
        }
        if (created) {
            dbManager.insertAccount(account);
        } else {
            dbManager.updateAccount(account);
        }

        for (String name : newNames) {
            Participant p = new Participant();
            p.participant_id = UUID.randomUUID().toString();
            p.account_id = account.account_id;
            p.name = name;
            p.status = 0;
            p.details.ratio = 1;
            dbManager.insertParticipant(p);
        }
        if (!created && !newNames.isEmpty()) {
            EventBus.of(this).k(new ParticipantsChangedEvent());
        }

        setResult(RESULT_OK, new Intent().putExtra("key_account", account));
        finish();
    }
}
