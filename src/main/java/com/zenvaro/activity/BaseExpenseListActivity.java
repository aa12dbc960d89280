package com.zenvaro.activity;

import adapter.ExpenseAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvaro.R;
import com.zenvaro.category.CategoryManager;
import com.zenvaro.model.Account;

import db.DBManager;
import eventbus.EventBus;

import java.util.List;
import java.util.Locale;

/**
 * A list of an account's expenses (extra "key_account") with a total. The subclass picks the rows
 * in filterItems() and fills the adapter and the total's view in initUI(). The list loads in
 * onResume, after the subclass's onCreate, and so again when a screen it started returns.
 */
public abstract class BaseExpenseListActivity extends Activity
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    protected Account account;
    protected DBManager dbManager;
    protected CategoryManager categoryManager;
    protected ListView listView;
    protected ExpenseAdapter mAdapter;
    protected TextView textViewTotal;
    protected double totalAmount = 0.0D;
    // true: the expenses the participant shares in; false: those the participant paid
    protected boolean isAllExpense = true;
    protected String todayText;
    protected AlertDialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_list);
        account = (Account) getIntent().getSerializableExtra("key_account");
        dbManager = DBManager.of(this);
        categoryManager = new CategoryManager(this);
        todayText = getString(R.string.today);
        EventBus.of(this).register(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        EventBus.of(this).unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    protected void initUI() {
        listView = findViewById(R.id.listViewExpenses);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    protected abstract List filterItems();

    protected void loadData() {
        mAdapter.setItems(filterItems());
        textViewTotal.setText(String.format(Locale.US, "%.2f", totalAmount) + " " + account.currency);
    }

    protected void setAccount(Account account) {
        this.account = account;
        loadData();
    }

    protected void showToast(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) {
            setResult(RESULT_OK);
        }
    }
}
