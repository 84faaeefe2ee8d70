/*
 * Holds one row of the data list in the dashboard reply as eleven short-named strings. All are set
 * by the constructor and exposed only through getters.
 */
package com.calteto.matka777.model;

public class DashboardResponseData {

    private String md;
    private String mad;
    private String mw;

    /**
     * The arguments go md, mad, mw, maw, mt, mat, mbt, mabt, wb, wot, wct. All are Strings, so a
     * swapped pair is not caught.
     */
    public DashboardResponseData(String md, String mad, String mw, String maw, String mt, String mat, String mbt, String mabt, String wb, String wot, String wct) {
        this.md = md;
        this.mad = mad;
        this.mw = mw;
        this.maw = maw;
        this.mt = mt;
        this.mat = mat;
        this.mbt = mbt;
        this.mabt = mabt;
        this.wb = wb;
        this.wot = wot;
        this.wct = wct;
    }

    public String getMd() {
        return md;
    }

    public String getMad() {
        return mad;
    }

    public String getMw() {
        return mw;
    }

    public String getMaw() {
        return maw;
    }

    public String getMt() {
        return mt;
    }

    public String getMat() {
        return mat;
    }

    public String getMbt() {
        return mbt;
    }

    public String getMabt() {
        return mabt;
    }

    public String getWb() {
        return wb;
    }

    public String getWot() {
        return wot;
    }

    public String getWct() {
        return wct;
    }

    /**
     * Declaring these after the getters is legal Java, and the constructor still assigns them.
     * With no annotations, each is read from the JSON key equal to its name.
     */
    private String maw;
    private String mt;
    private String mat;
    private String mbt;
    private String mabt;
    private String wb;
    private String wot;
    private String wct;
}
