/*
 * Stand-in for the image slider library's view (not served by any registry here), written from
 * this app's callers (Main_Screen, Frag1): it shows the adapter's current slide and, while the
 * auto cycle runs, moves to the next one every scroll time.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private SliderViewAdapter adapter;
    private int current;
    private int scrollTimeInSec = 2;
    private int direction = LAYOUT_DIRECTION_LTR;
    private boolean autoCycle = true;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                // Any direction other than 0 steps backwards here, while the library's
                // back-and-forth direction turns at each end.
                int step = direction == LAYOUT_DIRECTION_LTR ? 1 : -1;
                current = (current + step + adapter.getCount()) % adapter.getCount();
                showCurrent();
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        showCurrent();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            removeCallbacks(next);
        }
    }

    public void startAutoCycle() {
        removeCallbacks(next);
        if (autoCycle) {
            postDelayed(next, scrollTimeInSec * 1000L);
        }
    }

    @SuppressWarnings("unchecked")
    private void showCurrent() {
        // Only the current slide is built, and it can't be swiped, unlike the library's swipeable
        // pager.
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, current);
        addView(holder.itemView);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
