/*
 * Applies the brightness from a TvPlaybackState state to the window of the Activity found from the
 * captured Context, clamped to 0..1. If no Activity is found, the run ends without changing
 * anything. The window's current attributes are fetched, changed and written back with
 * setAttributes, because changing the returned LayoutParams alone does not update the window.
 */
package app.media.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import androidx.compose.runtime.MutableState;
import app.compose.util.BrowseContent;
import app.compose.util.CoroutineUtils;
import app.math.MathUtils;
import app.remote.TvPlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScreenBrightnessSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context $appContext;
    public final MutableState $brightnessState$delegate;

    public ScreenBrightnessSync(final Context $appContext, 
                                final MutableState $brightnessState$delegate, 
                                final Continuation $completion) {
        super(2, $completion);
        this.$appContext = $appContext;
        this.$brightnessState$delegate = $brightnessState$delegate;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // A null result returns early, before getWindow would fail on it.
        Activity activity = app.util.MediaScanner.findActivity(this.$appContext);
        if (activity == null) {
            return Unit.INSTANCE;
        }
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Clamping means the window never gets a negative value such as BRIGHTNESS_OVERRIDE_NONE,
        // so it always overrides the system level. A stored 1.4 becomes 1.0, and -0.3 becomes 0.0,
        // the darkest setting.
        attrs.screenBrightness = MathUtils.coerceIn(((TvPlaybackState) this.$brightnessState$delegate.getValue()).getBrightness(), 0.0F, 1.0F);
        activity.getWindow().setAttributes(attrs);
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return (Continuation) new ScreenBrightnessSync(this.$appContext, this.$brightnessState$delegate, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((ScreenBrightnessSync) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
