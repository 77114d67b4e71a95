/*
 * Applies the brightness from a playback state to the current activity's window, then shows an
 * overlay with that brightness as a percentage. create copies the six captured values into a new
 * instance, invoke runs it, and invokeSuspend does all the work without suspending. The brightness
 * state is read twice: once for the window and once for the label. The overlay states and the
 * context go to PlayerControlsKt.showOverlay.
 */
package app.media.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import app.math.MathUtils;
import app.common.StringFormatter;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.compose.util.CountBadge;
import app.compose.util.CoroutineUtils;
import app.remote.TvPlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BrightnessJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MutableState $brightnessFlow;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ MutableIntState $messageState;
    public final /* synthetic */ MutableIntState $overlayState;
    public final /* synthetic */ MutableState $sliderFlow;
    public final /* synthetic */ MutableState $visibleFlow;

    /**
     * Arguments come as the brightness, visible and slider states, then the overlay and message
     * int states, then the context. This differs from the field order, and create must pass them
     * in this same order.
     */
    public BrightnessJob(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState intState, MutableIntState intState2, Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$brightnessFlow = mutableState;
        this.$visibleFlow = mutableState2;
        this.$overlayState = intState;
        this.$sliderFlow = mutableState3;
        this.$messageState = intState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrightnessJob(this.$brightnessFlow, this.$visibleFlow, this.$sliderFlow, this.$overlayState, this.$messageState, this.$context, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((BrightnessJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // If no activity lies behind the context, the job does nothing: the window is not changed
        // and no overlay appears.
        Activity activity = app.util.MediaScanner.findActivity(this.$context);
        if (activity != null) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            TvPlaybackState tvPlaybackState = (TvPlaybackState) this.$brightnessFlow.getValue();
            // screenBrightness takes values from 0 to 1, so values outside that range are pinned:
            // 1.3 becomes 1.0 and -0.2 becomes 0.0.
            attributes.screenBrightness = MathUtils.clamp(tvPlaybackState.getBrightness(), 0.0f, 1.0f);
            // The attributes object is changed in place, and only setAttributes pushes it to the
            // window.
            activity.getWindow().setAttributes(attributes);
            // The label reads the brightness again, without clamping, and truncates it. For 0.456,
            // (int) 45.6 = 45, giving "Brightness 45%"; 1.3 would read 130% while the window gets
            // 1.0.
            app.media.ui.PlayerControlsKt.showOverlay(this.$visibleFlow, this.$overlayState, this.$sliderFlow, this.$messageState, this.$context, StringFormatter.concat("Brightness ", (int) (((TvPlaybackState) this.$brightnessFlow.getValue()).getBrightness() * 100), "%"));
        }
        return Unit.INSTANCE;
    }
}
