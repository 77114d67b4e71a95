/*
 * Asks the MediaViewModel to load the initial library, but only when the seeking state is false
 * and the view model's isTv flag is false; otherwise it does nothing. The body runs to completion
 * in one step, and create and invoke rebuild and run it with the same view model and state each
 * time it is launched.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitialLibraryLoad extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaViewModel $playerHolder;
    public final MutableState $isSeeking$delegate;

    public InitialLibraryLoad(final MediaViewModel $playerHolder, 
                              final MutableState $isSeeking$delegate, 
                              final Continuation $completion) {
        super(2, $completion);
        this.$playerHolder = $playerHolder;
        this.$isSeeking$delegate = $isSeeking$delegate;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // Both conditions must hold: with seeking true, or with isTv true, loadInitialLibrary is
        // not called. The seeking state must hold a non-null Boolean, because it is cast and
        // unboxed.
        if (!((Boolean) this.$isSeeking$delegate.getValue()).booleanValue() && !this.$playerHolder.isTv) {
            this.$playerHolder.loadInitialLibrary();
        }
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return new InitialLibraryLoad(this.$playerHolder, this.$isSeeking$delegate, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((InitialLibraryLoad) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
