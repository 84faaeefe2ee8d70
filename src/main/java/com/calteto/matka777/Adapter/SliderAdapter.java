/*
 * Feeds the slider one full-size, center-cropped ImageView per slide, built in code rather than
 * inflated, and fills each slide by loading its file in the background. The adapter keeps the
 * caller's list itself, not a copy, and reads its size on each getCount call, so changes to the
 * list show once the slider refreshes.
 */
package com.calteto.matka777.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calteto.matka777.Utility;
import com.calteto.matka777.model.DashboardSlider;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * The slider's adapter for the dashboard and Frag1: one image a slide, loaded from the slide's
 * file.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderHolder> {
    private Context mCtx;
    private List<? extends DashboardSlider> sliderList;

    public SliderAdapter(Context mCtx, List<? extends DashboardSlider> sliderList) {
        this.mCtx = mCtx;
        this.sliderList = sliderList;
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(mCtx);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new SliderHolder(image);
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        // The holder's itemView is the ImageView made in onCreateViewHolder, so this cast always
        // holds.
        Utility.loadImage(mCtx, sliderList.get(position).getFile(), (ImageView) holder.itemView);
    }

    @Override
    public int getCount() {
        return sliderList.size();
    }

    static class SliderHolder extends SliderViewAdapter.ViewHolder {
        SliderHolder(View itemView) {
            super(itemView);
        }
    }
}
