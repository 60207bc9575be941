// Stand-in for the IndicatorSeekBar library's change listener.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(IndicatorSeekBar seekBar, int progress, boolean fromUser);
}
