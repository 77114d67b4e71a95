/*
 * Copies the current width and height from a DisplayInfo's metrics into one of three width and
 * height pairs on a MediaViewModel, chosen by the mode given at construction. Negative sizes are
 * stored as 0. Each listener writes only its own pair, so separate listeners can fill the primary,
 * secondary and tertiary pairs from different DisplayInfo objects.
 */
package app.media.ui2;

import androidx.compose.runtime.DisposableEffectResult;
import app.display.DisplayInfo;
import app.remote.MediaViewModel;

public final class SizeChangeListener implements app.compose.SizeListener {
    public final int mode;
    public final MediaViewModel $viewModel;
    public final DisplayInfo $displayInfo;

    public SizeChangeListener(MediaViewModel viewModel, DisplayInfo displayInfo, int mode) {
        this.mode = mode;
        this.$viewModel = viewModel;
        this.$displayInfo = displayInfo;
    }

    // Stores the current metrics into the slot chosen by mode, never below zero
    @Override // app.compose.SizeListener
    public void onSizeChanged() {
        // Mode 0 fills the primary pair and mode 1 the secondary pair; every other mode, including
        // negative ones, falls to the tertiary pair. For example, mode 7 with a width of -1 and a
        // height of 480 stores tertiaryWidth 0 and tertiaryHeight 480.
        switch (this.mode) {
            case 0: {
                int width = this.$displayInfo.metrics.width.getIntValue();
                int height = this.$displayInfo.metrics.height.getIntValue();
                MediaViewModel viewModel = this.$viewModel;
                viewModel.primaryWidth = width < 0 ? 0 : width;
                viewModel.primaryHeight = height < 0 ? 0 : height;
                return;
            }
            case 1: {
                int width = this.$displayInfo.metrics.width.getIntValue();
                int height = this.$displayInfo.metrics.height.getIntValue();
                MediaViewModel viewModel = this.$viewModel;
                viewModel.secondaryWidth = width < 0 ? 0 : width;
                viewModel.secondaryHeight = height < 0 ? 0 : height;
                return;
            }
            default: {
                int width = this.$displayInfo.metrics.width.getIntValue();
                int height = this.$displayInfo.metrics.height.getIntValue();
                MediaViewModel viewModel = this.$viewModel;
                viewModel.tertiaryWidth = width < 0 ? 0 : width;
                viewModel.tertiaryHeight = height < 0 ? 0 : height;
                return;
            }
        }
    }
}
