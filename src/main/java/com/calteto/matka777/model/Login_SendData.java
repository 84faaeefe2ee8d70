/*
 * Login request body; Gson writes each field under its own name, so no getters are needed.
 */
package com.calteto.matka777.model;

public class Login_SendData {

    private String mobile;
    private String password;
    private String subdomain;

    public Login_SendData(String mobile, String password, String subdomain) {
        this.mobile = mobile;
        this.password = password;
        this.subdomain = subdomain;
    }
}
