/*
 * Combines three inputs into a Triple of (ready, mode, media). ready is true only when the boolean
 * input is true and the mode is MediaTypeKind.READY. The mode and media come back unchanged.
 */
package app.remote;

import kotlin.ResultKt;

public final class ReadyStateCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Each field carries one argument from invoke into invokeSuspend on the same new instance.
     */
    public boolean condition;
    public MediaTypeKind mode;
    public TvPlaybackState media;

    public ReadyStateCombiner(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean condition = ((java.lang.Boolean)obj).booleanValue();
        MediaTypeKind mode = (MediaTypeKind)obj2;
        TvPlaybackState media = (TvPlaybackState)obj3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)obj4;

        // Each call builds its own instance with arity 4, so concurrent combinations never share
        // these fields.
        ReadyStateCombiner readyStateCombiner = new ReadyStateCombiner(4, continuation);
        readyStateCombiner.condition = condition;
        readyStateCombiner.mode = mode;
        readyStateCombiner.media = media;

        return readyStateCombiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        boolean condition = this.condition;
        MediaTypeKind mode = this.mode;
        TvPlaybackState media = this.media;

        // For example, (true, READY, s) gives (true, READY, s). Both (false, READY, s) and (true,
        // DISCONNECTED, s) give false as the first element.
        boolean ready = condition && mode == MediaTypeKind.READY;
        return new kotlin.Triple(ready, mode, media);
    }
}
