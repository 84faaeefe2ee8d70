/*
 * Holds eight strings fixed at construction: token, mobile, amount, tid, status, subdomain, type
 * and mode. It has only getters, so an instance cannot change after it is built.
 */
package com.calteto.matka777.model;

public class PaymentSendData {
    private String token;
    private String mobile;
    private String amount;
    private String tid;
    private String status;
    private String subdomain;
    private String type;
    private String mode;

    /**
     * Arguments are stored as given with no parsing or null checks. Because all eight are Strings
     * in a fixed order, swapping any two still compiles.
     */
    public PaymentSendData(String token, String mobile, String amount, String tid, String status, String subdomain, String type, String mode) {
        this.token = token;
        this.mobile = mobile;
        this.amount = amount;
        this.tid = tid;
        this.status = status;
        this.subdomain = subdomain;
        this.type = type;
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getTid() {
        return tid;
    }

    public String getStatus() {
        return status;
    }

    public String getSubdomain() {
        return subdomain;
    }

    public String getToken() {
        return token;
    }
}
