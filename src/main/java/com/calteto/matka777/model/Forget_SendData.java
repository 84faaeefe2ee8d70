/*
 * Request body for FORGET_RESPONSE_CALL, holding password, mobile, otp and subdomain. With no
 * annotations, the JSON keys equal the field names.
 */
package com.calteto.matka777.model;

public class Forget_SendData {

    private String password;
    private String mobile;
    private String otp;
    private String subdomain;

    public Forget_SendData(String password, String mobile, String otp, String subdomain) {
        this.password = password;
        this.mobile = mobile;
        this.otp = otp;
        this.subdomain = subdomain;
    }

    public String getPassword() {
        return password;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtp() {
        return otp;
    }

    public String getSubdomain() {
        return subdomain;
    }

    /**
     * Every field has a setter, so an instance can be filled in step by step before it is sent,
     * such as setting otp once it is known.
     */
    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSubdomain(String subdomain) {
        this.subdomain = subdomain;
    }
}
