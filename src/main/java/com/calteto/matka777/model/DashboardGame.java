/*
 * Holds one game entry of the dashboard reply: names, open and close times, several other time
 * strings, market status, two results, an optional logo and a chart list. It implements
 * Serializable, so Java serialization can write an instance. Writing it also needs each chart
 * element to be serializable at run time.
 */
package com.calteto.matka777.model;

import java.io.Serializable;
import java.util.List;

public class DashboardGame implements Serializable {

    private String game_name;
    private String game_name_hindi;
    private String open_time;
    private String close_time;
    private String market_status;
    private List<DashboardGameResult> chart;
    private String time;
    /**
     * game_logo is not a constructor parameter. It stays null until setGame_logo is called, and it
     * is the only field that can change after construction.
     */
    private String result, game_logo;
    private String result2, max_time, time1, time2;

    /**
     * The times go open, close, max, time, time1, time2 in that order. They are all Strings, so a
     * swapped pair compiles but stores values in the wrong fields.
     */
    public DashboardGame(String game_name, String game_name_hindi, String open_time, String close_time, String max_time, String time, String time1, String time2, String market_status, String result, String result2, List<DashboardGameResult> chart) {
        this.game_name = game_name;
        this.game_name_hindi = game_name_hindi;
        this.open_time = open_time;
        this.close_time = close_time;
        this.max_time = max_time;
        this.time = time;
        this.time1 = time1;
        this.time2 = time2;
        this.market_status = market_status;
        this.result = result;
        this.result2 = result2;
        this.chart = chart;
    }

    public String getMax_time() {
        return max_time;
    }

    public String getResult2() {
        return result2;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    public String getTime() {
        return time;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGame_name_hindi() {
        return game_name_hindi;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public String getMarket_status() {
        return market_status;
    }

    public String getGame_logo() {
        return game_logo;
    }

    public void setGame_logo(String game_logo) {
        this.game_logo = game_logo;
    }

    public String getResult() {
        return result;
    }

    public List<DashboardGameResult> getChart() {
        return chart;
    }
}
