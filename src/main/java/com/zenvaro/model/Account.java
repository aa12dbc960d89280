package com.zenvaro.model;

import java.io.Serializable;

/**
 * A shared expense account ("group"). expense_type: 1 group, 2 group with meals, 3 shared book.
 * url is the account's id on the group-sharing server, empty until the group is created there.
 */
public class Account implements Serializable {
    public String account_id;
    public String title;
    public String description;
    public String currency;
    public String url;
    public String create_date;
    public int expense_type = 1;
    public String default_meal;
}
