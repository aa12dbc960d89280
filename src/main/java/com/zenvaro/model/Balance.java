package com.zenvaro.model;

import java.io.Serializable;

/**
 * A participant's balance (name, amount: paid less share), or a settlement in which payer pays
 * amount to receiver.
 */
public class Balance implements Serializable {
    public String name;
    public double amount;
    public String payer;
    public String receiver;

    public Balance(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    public Balance(String payer, String receiver, double amount) {
        this.payer = payer;
        this.receiver = receiver;
        this.amount = amount;
    }
}
