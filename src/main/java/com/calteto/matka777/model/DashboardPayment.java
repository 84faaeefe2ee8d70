/*
 * Holds one entry of the payment list in the dashboard reply as four strings, set in the
 * constructor and only read afterward. With no annotations, Gson matches each field to the JSON
 * key of the same name.
 */
package com.calteto.matka777.model;

public class DashboardPayment {

    private String ahn;
    private String ifsc;
    private String an;
    private String upi;

    public DashboardPayment(String ahn, String ifsc, String an, String upi) {
        this.ahn = ahn;
        this.ifsc = ifsc;
        this.an = an;
        this.upi = upi;
    }

    public String getAhn() {
        return ahn;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getAn() {
        return an;
    }

    public String getUpi() {
        return upi;
    }
}
