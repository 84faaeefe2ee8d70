/*
 * Holds eight strings fixed at construction: token, mobile, amount, tid, status, subdomain, type
 * and remark. It has read-only getters and no setters.
 */
package com.calteto.matka777.model;

public class MembershipSendData {
    private String token;
    private String mobile;
    private String amount;
    private String tid;
    private String status;
    private String subdomain;
    private String type;
    private String remark;

    /**
     * The parameter order matches PaymentSendData up to type, but the last argument here is remark
     * where that class takes mode. Values are stored unchecked, so nulls and any text are kept.
     */
    public MembershipSendData(String token, String mobile, String amount, String tid, String status, String subdomain, String type, String remark) {
        this.token = token;
        this.mobile = mobile;
        this.amount = amount;
        this.tid = tid;
        this.status = status;
        this.subdomain = subdomain;
        this.type = type;
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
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
