/*
 * Listener for GFXTool's sliders: every onSeeking call stores the slider's progress in the level
 * picked by mode and marks the tool as having pending changes. The level thus tracks the slider
 * while it moves, and any mode other than 11 or 10 writes grpLevel.
 */
package seek;

import com.quameza.gfx.GFXTool;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;

/**
 * Listener of GFXTool's sliders; mode picks the level: 11 resolution, 10 fps, 8 graphics.
 */
public final class SeekHandler implements OnSeekChangeListener {
    public final GFXTool tool;
    public final int mode;

    public SeekHandler(GFXTool tool, int mode) {
        this.tool = tool;
        this.mode = mode;
    }

    @Override
    public void onSeeking(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        if (mode == 11) {
            tool.resolutionLevel = progress;
        } else if (mode == 10) {
            tool.fpsLevel = progress;
        } else {
            tool.grpLevel = progress;
        }
        tool.hasPendingChanges = true;
    }
}
