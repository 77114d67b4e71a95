/*
 * When the pending-count state holds a value above zero, sets a second state to null and calls
 * DocumentTransferState.reset; a count of zero or below leaves both alone. It runs once per launch
 * with no suspension, and create makes a new instance over the same two states.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.documents.DocumentTransferState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PendingCountReset extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState $pendingCount$delegate;
    public final MutableState $pendingCountInitial$delegate;

    public PendingCountReset(final MutableState $pendingCount$delegate, 
                             final MutableState $pendingCountInitial$delegate, 
                             final Continuation $completion) {
        super(2, $completion);
        this.$pendingCount$delegate = $pendingCount$delegate;
        this.$pendingCountInitial$delegate = $pendingCountInitial$delegate;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // The count is read through Number, so any boxed integer type works, but a null count
        // throws NullPointerException. For example, 3 pending items trigger the reset, while 0
        // skips it.
        if (((Number) this.$pendingCount$delegate.getValue()).intValue() > 0) {
            this.$pendingCountInitial$delegate.setValue(null);
            DocumentTransferState.reset();
        }
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return new PendingCountReset(this.$pendingCount$delegate, this.$pendingCountInitial$delegate, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((PendingCountReset) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
