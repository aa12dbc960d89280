/*
 * Passes category reads and writes through to the shared DBManager. Its only logic is a fallback
 * name for ids that have no row.
 */
package com.zenvaro.category;

import android.content.Context;

import db.DBManager;

import java.util.Map;

/** Expense and income categories (type 2 expense, type 1 the others'), named by id. */
public class CategoryManager {
    private final DBManager dbManager;

    public CategoryManager(Context context) {
        dbManager = DBManager.of(context);
    }

    public String getCategoryName(int categoryId, String defaultName) {
        String name = dbManager.getCategoryName(categoryId);
        // For example, an id with no row, or a row whose name is null, returns defaultName.
        return name == null ? defaultName : name;
    }

    public Map<Integer, String> getCategories(int type) {
        return dbManager.getCategories(type);
    }

    public void addCategory(String name, int type) {
        dbManager.insertCategory(name, type);
    }
}
