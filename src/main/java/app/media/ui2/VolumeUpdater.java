/*
 * Runs as a coroutine body that copies the playback volume into a float state, skipping the copy
 * while the user is adjusting it.
 */
package app.media.ui2;

import app.remote.TvPlaybackState;

public final class VolumeUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState playbackState;
    public final androidx.compose.runtime.MutableState userAdjusting;
    /**
     * Written only from invokeSuspend, and only when userAdjusting holds false.
     */
    public final androidx.compose.runtime.MutableFloatState volumeState;

    public VolumeUpdater(androidx.compose.runtime.MutableState userAdjusting, androidx.compose.runtime.MutableState playbackState, androidx.compose.runtime.MutableFloatState volumeState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.userAdjusting = userAdjusting;
        this.playbackState = playbackState;
        this.volumeState = volumeState;
    }

    /**
     * create rebuilds the task with the same three states for each new continuation.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VolumeUpdater(this.userAdjusting, this.playbackState, this.volumeState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VolumeUpdater) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        // userAdjusting must hold a non-null Boolean for the cast and unboxing. While it is true,
        // the user's value stays in place.
        if (!((Boolean) this.userAdjusting.getValue()).booleanValue()) {
            // The raw volume goes to r0.d_2.n together with the bounds 0.0f and 1.0f, and whatever
            // that call returns is stored as is.
            this.volumeState.setFloatValue(r0.d_2.n(((TvPlaybackState) this.playbackState.getValue()).getVolume(), 0.0f, 1.0f));
        }
        return kotlin.Unit.INSTANCE;
    }
}
