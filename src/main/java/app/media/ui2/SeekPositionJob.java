/*
 * Seeks playback to the end position, but only when it differs from the start position. The media
 * path, the ViewModelFunctionRef callbacks and a state are handed to CoroutineUtils.seekPlayback.
 * The job runs once, without suspending.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SeekPositionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ int $endPosition;
    public final /* synthetic */ String $mediaPath;
    public final /* synthetic */ ViewModelFunctionRef $playback;
    public final /* synthetic */ int $startPosition;
    public final /* synthetic */ MutableState $stateFlow;

    /**
     * Arguments come as start, end, path, callbacks and state; create passes them back in the same
     * order.
     */
    public SeekPositionJob(int i, int i2, String str, ViewModelFunctionRef controlsCallbacks, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$startPosition = i;
        this.$endPosition = i2;
        this.$mediaPath = str;
        this.$playback = controlsCallbacks;
        this.$stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeekPositionJob(this.$startPosition, this.$endPosition, this.$mediaPath, this.$playback, this.$stateFlow, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SeekPositionJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // Equal positions skip the seek: start 10 with end 10 does nothing, while start 10 with
        // end 25 seeks to 25. Only the end value is passed on.
        if (this.$startPosition != this.$endPosition) {
            CoroutineUtils.seekPlayback(this.$mediaPath, this.$playback, this.$stateFlow, this.$endPosition);
        }
        return Unit.INSTANCE;
    }
}
