/*
 * Copies the volume from a TvPlaybackState state into a float state, clamped to 0..1, unless the
 * seeking flag is true. Unlike the brightness copy, it has no delay after user interaction, so any
 * run while not seeking overwrites the float state. The body runs once per launch without
 * suspending.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.math.MathUtils;
import app.remote.TvPlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VolumeSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState $isSeeking;
    public final MutableState $volumeState$delegate;
    public final MutableFloatState $volume$delegate;

    public VolumeSync(final MutableState $isSeeking, 
                      final MutableState $volumeState$delegate, 
                      final MutableFloatState $volume$delegate, 
                      final Continuation $completion) {
        super(2, $completion);
        this.$isSeeking = $isSeeking;
        this.$volumeState$delegate = $volumeState$delegate;
        this.$volume$delegate = $volume$delegate;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // The seeking state is cast to Boolean and unboxed, so it must never hold null.
        if (!((Boolean) $isSeeking.getValue()).booleanValue()) {
            // A stored volume of 1.2 is written as 1.0 and -0.1 as 0.0, while 0.65 passes through.
            $volume$delegate.setFloatValue(
                    MathUtils.coerceIn(((TvPlaybackState) $volumeState$delegate.getValue()).getVolume(), 0.0F, 1.0F));
        }
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return new VolumeSync($isSeeking, $volumeState$delegate, $volume$delegate, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((VolumeSync) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
