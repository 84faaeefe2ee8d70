/*
 * Holds one slider entry of the dashboard reply as a single file string.
 */
package com.calteto.matka777.model;

public class DashboardSlider {

    private String file;

    public DashboardSlider(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }
}
