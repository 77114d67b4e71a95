package app.compose;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A DisposableEffect's result that reports the size it watched when the effect leaves
 * (SizeChangeListener): dispose runs onSizeChanged.
 */
public interface SizeListener extends DisposableEffectResult {
    void onSizeChanged();

    @Override
    default void dispose() {
        onSizeChanged();
    }
}
