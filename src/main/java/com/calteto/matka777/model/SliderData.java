package com.calteto.matka777.model;

/**
 * A slide given by its image URL; the slider shows it as it shows a dashboard slide.
 */
public class SliderData extends DashboardSlider {

    public SliderData(String url) {
        super(url);
    }
}
