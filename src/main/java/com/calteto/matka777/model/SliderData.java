package com.calteto.matka777.model;

public class SliderData {

    private String url;

    public SliderData(String url) {
        this.url = url;
    }
}
