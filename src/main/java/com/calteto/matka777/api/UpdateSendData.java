/*
 * Holds the values that api.UPDATE sends as the JSON body to update-profile.php: mobile, token and
 * subdomain, with payout details, name, email and pass. Gson writes each field under the key named
 * in @SerializedName. @Expose keeps the field included when Gson is built to serialize only
 * exposed fields. Gson leaves out null fields unless serializeNulls is on, so any argument given
 * as null is absent from the request.
 */
package com.calteto.matka777.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSendData {
    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("subdomain")
    @Expose
    private String subdomain;

    @SerializedName("gpay")
    @Expose
    private String gpay;
    @SerializedName("phonepay")
    @Expose
    private String phonepay;
    @SerializedName("paytm")
    @Expose
    private String paytm;
    @SerializedName("bankname")
    @Expose
    private String bankname;
    @SerializedName("accountno")
    @Expose
    private String accountno;
    @SerializedName("ifsc")
    @Expose
    private String ifsc;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("pass")
    @Expose
    private String pass;

    /**
     * All twelve values are Strings and must be passed in this exact order. Swapping two of them,
     * for example accountno and ifsc, still compiles but sends each value under the other's key.
     */
    public UpdateSendData(String mobile, String token, String subdomain, String gpay, String phonepay, String paytm, String bankname, String accountno, String ifsc, String name, String email, String pass) {
        this.mobile = mobile;
        this.token = token;
        this.subdomain = subdomain;
        this.gpay = gpay;
        this.phonepay = phonepay;
        this.paytm = paytm;
        this.bankname = bankname;
        this.accountno = accountno;
        this.ifsc = ifsc;
        this.name = name;
        this.email = email;
        this.pass = pass;
    }

    /**
     * Only getters exist, so an instance's values are fixed once it is built. To change one field,
     * build a new object.
     */
    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public String getSubdomain() {
        return subdomain;
    }

    public String getGpay() {
        return gpay;
    }

    public String getPhonepay() {
        return phonepay;
    }

    public String getPaytm() {
        return paytm;
    }

    public String getBankname() {
        return bankname;
    }

    public String getAccountno() {
        return accountno;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPass() {
        return pass;
    }
}
