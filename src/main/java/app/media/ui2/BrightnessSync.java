/*
 * Copies the brightness held in a TvPlaybackState state into a float state, clamped to 0..1, as a
 * one-shot coroutine body with no suspension points. The copy is skipped while the seeking flag is
 * true, and also within 2000 ms of the timestamp in the interaction state, so a value being
 * adjusted is not overwritten. create rebuilds the lambda over the same four captured states for
 * the given continuation, and invoke runs it at once with Unit as the resume value.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.math.MathUtils;
import app.remote.TvPlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BrightnessSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState $isSeeking;
    public final MutableLongState $lastInteractionSource;
    public final MutableState $brightnessState$delegate;
    public final MutableFloatState $brightness$delegate;

    public BrightnessSync(final MutableState $isSeeking, 
                          final MutableLongState $lastInteractionSource, 
                          final MutableState $brightnessState$delegate, 
                          final MutableFloatState $brightness$delegate, 
                          final Continuation $completion) {
        super(2, $completion);
        this.$isSeeking = $isSeeking;
        this.$lastInteractionSource = $lastInteractionSource;
        this.$brightnessState$delegate = $brightnessState$delegate;
        this.$brightness$delegate = $brightness$delegate;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        long currentTimeMillis = System.currentTimeMillis();
        // The gap must be strictly greater than 2000 ms. With now at 10000 and the last
        // interaction at 7500 the gap is 2500 and the copy happens; at 8000 the gap is exactly
        // 2000 and it is skipped. The timestamp is compared with wall-clock time, so it must be
        // stored in System.currentTimeMillis units.
        if (!((Boolean) $isSeeking.getValue()).booleanValue() && currentTimeMillis - $lastInteractionSource.getLongValue() > 2000L) {
            // A stored brightness of 1.3 is written as 1.0 and -0.2 as 0.0, while 0.4 passes
            // through.
            $brightness$delegate.setFloatValue(
                    MathUtils.coerceIn(((TvPlaybackState) $brightnessState$delegate.getValue()).getBrightness(), 0.0F, 1.0F));
        }
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return (Continuation) new BrightnessSync($isSeeking, $lastInteractionSource, 
                $brightnessState$delegate, $brightness$delegate, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((BrightnessSync) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
