/*
 * Copies the playback position, in seconds, from a TvPlaybackState held in one state into a float
 * slider state, unless a Boolean state is true. The job runs once without suspending, so each
 * launch writes the position as it is at that moment.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.remote.TvPlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MutableState $muteFlow;
    public final /* synthetic */ MutableFloatState $volumeSlider;
    public final /* synthetic */ MutableState $volumeFlow;

    /**
     * Arguments come as the Boolean state, the playback-state holder and then the slider; create
     * keeps this order.
     */
    public ProgressUpdateJob(MutableState mutableState, MutableState mutableState2, MutableFloatState mutableFloatState, Continuation continuation) {
        super(2, continuation);
        this.$muteFlow = mutableState;
        this.$volumeFlow = mutableState2;
        this.$volumeSlider = mutableFloatState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressUpdateJob(this.$muteFlow, this.$volumeFlow, this.$volumeSlider, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressUpdateJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // While the Boolean state is true, the slider keeps whatever value it already had.
        if (!((Boolean) this.$muteFlow.getValue()).booleanValue()) {
            // Dividing by 1000.0f gives seconds as a float: 90500 ms becomes 90.5.
            float value = ((TvPlaybackState) this.$volumeFlow.getValue()).getPositionMs() / 1000.0f;
            // Negative positions are floored at zero, so -200 ms writes 0.0. There is no upper
            // bound.
            if (value < 0.0f) {
                value = 0.0f;
            }
            this.$volumeSlider.setFloatValue(value);
        }
        return Unit.INSTANCE;
    }
}
