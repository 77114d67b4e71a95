/*
 * Asks the media view model to clear its autoplay marker for an index, but only when that index
 * equals a captured target. create clones the captured index, target and view model onto a new
 * continuation, and invoke builds that clone and runs it at once. invokeSuspend finishes in one
 * pass and returns Unit.
 */
package app.media.ui2;

import app.compose.util.CoroutineUtils;
import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalScroller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaViewModel controller;

    public final int index;

    public final int target;

    public ConditionalScroller(final int $index, final int $target, final MediaViewModel $controller,
                               final Continuation completion) {
        super(2, completion);
        this.index = $index;
        this.target = $target;
        this.controller = $controller;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ConditionalScroller(this.index, this.target, this.controller, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConditionalScroller) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // Example: index 3 with target 3 calls clearAutoplayIfCurrent(3), while index 3 with
        // target 4 returns without touching the view model.
        final boolean b = this.index == this.target;
        if (b) {
            this.controller.clearAutoplayIfCurrent(this.index);
        }
        return Unit.INSTANCE;
    }
}
