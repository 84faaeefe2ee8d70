/*
 * Holds a token, two phone-style values (mobile and tmobile), an amount and a subdomain, all as
 * strings set once in the constructor. It provides getters only.
 */
package com.calteto.matka777.model;

public class TransferSendData {
    private String token;
    private String mobile;
    private String tmobile;
    private String amount;
    private String subdomain;

    /**
     * The mobile and tmobile arguments sit next to each other and share a type, so passing them in
     * reverse still compiles. Nothing here checks or parses the amount.
     */
    public TransferSendData(String token, String mobile, String tmobile, String amount, String subdomain) {
        this.token = token;
        this.mobile = mobile;
        this.tmobile = tmobile;
        this.amount = amount;
        this.subdomain = subdomain;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTmobile() {
        return tmobile;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubdomain() {
        return subdomain;
    }
}
