/*
 * Runs as a coroutine body that copies the playback position, in seconds, into a float state
 * unless the user is seeking.
 */
package app.media.ui2;

import app.remote.TvPlaybackState;

public final class ProgressUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState playbackState;
    public final androidx.compose.runtime.MutableFloatState progressState;
    public final androidx.compose.runtime.MutableState userSeeking;

    /**
     * The constructor takes the seeking flag, then the playback state, then the progress state,
     * and create passes them in that same order.
     */
    public ProgressUpdater(androidx.compose.runtime.MutableState userSeeking, androidx.compose.runtime.MutableState playbackState, androidx.compose.runtime.MutableFloatState progressState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.userSeeking = userSeeking;
        this.playbackState = playbackState;
        this.progressState = progressState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProgressUpdater(this.userSeeking, this.playbackState, this.progressState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressUpdater) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        // Skipping the write while userSeeking holds true leaves the value the user is dragging
        // untouched. The flag must hold a non-null Boolean for the cast and unboxing.
        if (!((Boolean) this.userSeeking.getValue()).booleanValue()) {
            float seconds = ((TvPlaybackState) this.playbackState.getValue()).getPositionMs() / 1000.0f;
            // Only negative values are clamped. For example, -500 ms gives -0.5, which is stored
            // as 0.0, and 90500 ms gives 90.5, which is stored unchanged with no upper bound.
            this.progressState.setFloatValue(seconds < 0.0f ? 0.0f : seconds);
        }
        return kotlin.Unit.INSTANCE;
    }
}
