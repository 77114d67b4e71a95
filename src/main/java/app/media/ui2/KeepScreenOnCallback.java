/*
 * Holds a view and a flag for the end of a Compose DisposableEffect. When the effect is disposed,
 * on leaving composition or when its keys change, the view's keep-screen-on setting is written
 * with that flag.
 */
package app.media.ui2;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Applies the stored {@code keepScreenOn} flag to the view.
 */
public final class KeepScreenOnCallback implements DisposableEffectResult {
    public final View view;

    public final boolean keepScreenOn;

    public KeepScreenOnCallback(final View $view, final boolean $keepScreenOn) {
        this.view = $view;
        this.keepScreenOn = $keepScreenOn;
    }

    @Override
    public final void dispose() {
        this.view.setKeepScreenOn(this.keepScreenOn);
    }
}
