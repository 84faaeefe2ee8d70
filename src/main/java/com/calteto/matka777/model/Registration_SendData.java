/*
 * Registration request body; Gson writes each field under its own name, so renaming a field
 * changes the JSON that is sent.
 */
package com.calteto.matka777.model;

public class Registration_SendData {

    private String name;
    private String mobile;
    private String password;
    private String subdomain;

    public Registration_SendData(String name, String mobile, String password, String subdomain) {
        this.name = name;
        this.mobile = mobile;
        this.password = password;
        this.subdomain = subdomain;
    }
}
