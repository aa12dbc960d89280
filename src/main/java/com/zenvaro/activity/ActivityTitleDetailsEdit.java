package com.zenvaro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.zenvaro.R;
import com.zenvaro.model.Account;

import db.DBManager;

/** Edits the title, currency and description of the account in extra "key_account". */
public class ActivityTitleDetailsEdit extends Activity {
    private Account account;
    private EditText titleText;
    private EditText currencyText;
    private EditText descriptionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_details_edit);
        setTitle(R.string.title_and_details);
        account = (Account) getIntent().getSerializableExtra("key_account");
        titleText = findViewById(R.id.account_title);
        currencyText = findViewById(R.id.account_currency);
        descriptionText = findViewById(R.id.account_description);
        titleText.setText(account.title);
        currencyText.setText(account.currency);
        descriptionText.setText(account.description);
        findViewById(R.id.btn_save_account).setOnClickListener(view -> save());
    }

    private void save() {
        String title = titleText.getText().toString().trim();
        if (title.isEmpty()) {
            Toast.makeText(this, R.string.error_title_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        account.title = title;
        account.currency = currencyText.getText().toString().trim();
        account.description = descriptionText.getText().toString().trim();
        DBManager.of(this).updateAccount(account);
        setResult(RESULT_OK, new Intent().putExtra("key_account", account));
        finish();
    }
}
