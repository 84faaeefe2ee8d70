package com.calteto.matka777.model;

import java.io.Serializable;

/**
 * One chart row of a market: the date and the two result parts. Serializable, because the chart
 * list travels to the Chart screen as an intent extra.
 */
public class DashboardGameResult implements Serializable {

    private String date;
    private String one;
    private String two;

    public String getDate() {
        return date;
    }

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }
}
