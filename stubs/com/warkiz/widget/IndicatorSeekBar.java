// Stand-in for the IndicatorSeekBar library: a platform SeekBar (0..100) whose indicator text is its content description.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private String indicatorFormat = "${PROGRESS}";
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                showIndicator();
                if (listener != null) {
                    listener.onSeeking(IndicatorSeekBar.this, progress, fromUser);
                }
            }

            // The library passes touch start and stop to its listener; this stub drops both.
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        showIndicator();
    }

    public void setIndicatorTextFormat(String format) {
        indicatorFormat = format;
        showIndicator();
    }

    public void setProgress(float progress) {
        // Rounded here, so 42.5 becomes 43; the library keeps the float.
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener l) {
        listener = l;
    }

    // Without tick labels, a tick's text is its progress.
    private void showIndicator() {
        String p = String.valueOf(getProgress());
        setContentDescription(indicatorFormat.replace("${PROGRESS}", p).replace("${TICK_TEXT}", p));
    }
}
