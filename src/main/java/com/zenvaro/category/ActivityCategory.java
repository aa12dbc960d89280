/*
 * Lists the stored category names of one type and, in the config flow only, lets the user append a
 * new one. onCreate reads the type, titles the screen, shows the add row when allowed, then fills
 * the list. addCategory writes through CategoryManager and rebuilds the list from the database, so
 * the list always matches the stored rows.
 */
package com.zenvaro.category;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.zenvaro.R;

import java.util.ArrayList;

/**
 * Lists the categories of type extra "expene_type" (2 expense, 1 the others). In the config flow
 * (extra "is_config_flow") new ones can be added, which makes the result RESULT_OK.
 */
public class ActivityCategory extends Activity {
    private CategoryManager categoryManager;
    private int type;
    private ListView listView;
    private EditText nameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        categoryManager = new CategoryManager(this);
        // With no extra the type is 1; any other value is passed to the query unchanged.
        type = getIntent().getIntExtra("expene_type", 1);
        setTitle(type == 2 ? R.string.add_expense : R.string.categories);
        listView = findViewById(R.id.category_list);
        nameText = findViewById(R.id.new_category);
        // Without this extra the add row keeps its layout visibility and has no click listener, so
        // addCategory cannot run.
        if (getIntent().getBooleanExtra("is_config_flow", false)) {
            findViewById(R.id.category_add_row).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_add_category).setOnClickListener(view -> addCategory());
        }
        showCategories();
    }

    private void showCategories() {
        // Shows names only, in the category_id order that getCategories returns, copied into a new
        // list for the adapter.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new ArrayList<>(categoryManager.getCategories(type).values())));
    }

    private void addCategory() {
        String name = nameText.getText().toString().trim();
        // Blank or whitespace-only input adds nothing and leaves the result unchanged.
        if (name.isEmpty()) {
            return;
        }
        categoryManager.addCategory(name, type);
        nameText.setText("");
        showCategories();
        // The result becomes RESULT_OK after the first added name; it stays unset if nothing is
        // added.
        setResult(RESULT_OK);
    }
}
