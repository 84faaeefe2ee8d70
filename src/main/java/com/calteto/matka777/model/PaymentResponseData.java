/*
 * Read-only holder for amount, mode, remark, date and time strings. It is marked Serializable, and
 * every field is a String, so Java serialization can write the whole object.
 */
package com.calteto.matka777.model;

import java.io.Serializable;

public class PaymentResponseData implements Serializable {

    private String amount,remark,mode,date,time;

    /**
     * The parameters run amount, mode, remark, which is not the order the fields are declared in.
     * Callers must pass mode second and remark third.
     */
    public PaymentResponseData(String amount, String mode, String remark, String date, String time) {
        this.amount = amount;
        this.remark = remark;
        this.mode = mode;
        this.date = date;
        this.time = time;
    }

    public String getMode() {
        return mode;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
