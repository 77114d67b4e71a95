/*
 * Reports an index once, as a coroutine step, choosing between two callbacks by comparing a
 * current index with a previous one. Both indices are plain ints captured at construction, not
 * states, so each instance always compares the same pair. create copies them, with the callbacks,
 * into a fresh instance, and invoke runs it with Unit.
 */
package app.media.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexChangeNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed for the life of this instance; comparing a different pair needs a new
     * IndexChangeNotifier.
     */
    public final int $currentIndex;
    public final int $prevIndex;
    public final Function1 $onIndexChange;
    public final ViewModelFunctionRef $onEmpty;

    public IndexChangeNotifier(int currentIndex, int prevIndex, Function1 onIndexChange, ViewModelFunctionRef onEmpty, Continuation continuation) {
        super(2, continuation);
        this.$currentIndex = currentIndex;
        this.$prevIndex = prevIndex;
        this.$onIndexChange = onIndexChange;
        this.$onEmpty = onEmpty;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndexChangeNotifier($currentIndex, $prevIndex, $onIndexChange, $onEmpty, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IndexChangeNotifier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        int currentIndex = this.$currentIndex;
        int prevIndex = this.$prevIndex;
        // When the indices differ, onIndexChange receives the current index. When they are equal,
        // onEmpty receives the current index.
        if (currentIndex != prevIndex) {
            // The index is boxed as an Integer because Function1.invoke takes an Object. For
            // example, current 3 and previous 2 send 3 here, while 2 and 2 send 2 to $onEmpty.
            this.$onIndexChange.invoke(new Integer(currentIndex));
        } else {
            this.$onEmpty.invoke(new Integer(currentIndex));
        }
        return Unit.INSTANCE;
    }
}
