/*
 * Request body holding username, token, subdomain, mode and version; Dashboard and RESULT send it.
 * It has no Gson annotations, so each field is written under a JSON key equal to its name.
 */
package com.calteto.matka777.model;

public class Basic_SendData {

    private String username;
    private String token;
    private String subdomain;
    private String mode;
    private String version;

    public Basic_SendData(String username, String token, String subdomain, String mode,String version) {
        this.username = username;
        this.token = token;
        this.subdomain = subdomain;
        this.mode = mode;
        this.version = version;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public String getSubdomain() {
        return subdomain;
    }

    public String getMode() {
        return mode;
    }

    public String getVersion() {
        return version;
    }

    /**
     * version is the only field with a setter, so the other four are fixed once the object is
     * built.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
