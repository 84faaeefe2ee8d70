/*
 * Holds eleven strings fixed at construction: a token, a mobile value, an amount, the gtype, game
 * and timetype values, open and close panna and digit values, and a subdomain. The getters only
 * read them and there are no setters, so an instance never changes after it is built.
 */
package com.calteto.matka777.model;

public class GameResultSendData {
    private String token;
    private String mobile;
    private String amount;
    private String gtype;
    private String game;
    private String timetype;
    private String openpanna;
    private String closepanna;
    private String opendigit;
    private String closedigit;
    private String subdomain;

    /**
     * Each argument is stored exactly as given, with no checks, so null, empty or non-numeric text
     * such as an amount of "abc" is kept. All eleven parameters are Strings in a fixed order, so
     * swapping two of them still compiles.
     */
    public GameResultSendData(String token, String mobile, String amount, String gtype, String game, String timetype, String openpanna, String closepanna, String opendigit, String closedigit, String subdomain) {
        this.token = token;
        this.mobile = mobile;
        this.amount = amount;
        this.gtype = gtype;
        this.game = game;
        this.timetype = timetype;
        this.openpanna = openpanna;
        this.closepanna = closepanna;
        this.opendigit = opendigit;
        this.closedigit = closedigit;
        this.subdomain = subdomain;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAmount() {
        return amount;
    }

    public String getGtype() {
        return gtype;
    }

    public String getGame() {
        return game;
    }

    public String getTimetype() {
        return timetype;
    }

    public String getOpenpanna() {
        return openpanna;
    }

    public String getClosepanna() {
        return closepanna;
    }

    public String getOpendigit() {
        return opendigit;
    }

    public String getClosedigit() {
        return closedigit;
    }

    public String getSubdomain() {
        return subdomain;
    }
}
