package com.zenvaro.model;

import java.io.Serializable;

/**
 * One expense of an account. participant_amount is the split, "id=share;id=share" (see
 * util.ExpenseHelper). status: 0 new, never sent; 1 changed since sent; 2 sent; 3 deleted, kept
 * until sent; 4 rejected.
 */
public class GroupExpenses implements Serializable {
    public String group_expense_id;
    public String account_id;
    public String what;
    public double amount;
    public String expense_date;
    public long expense_date_long;
    public String expense_date_display;
    public String create_date;
    public String paid_by_participant_id;
    public String paid_by_participantName;
    public String paid_to_whom;
    public String participant_amount;
    public String participant_amount_old;
    public int expense_type = 1;
    public int extras_zero_index;
    public int status;
    public int category_id;
    public int receipts;
}
