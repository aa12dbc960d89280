package com.zenvaro.model;

import java.io.Serializable;

public class Participant implements Serializable {
    public String participant_id;
    public String account_id;
    public String name;
    public int status;
    public Details details = new Details();

    /** How the participant takes part in the split being edited. */
    public static class Details implements Serializable {
        public double ratio;
        public double fixedAmount;
    }
}
