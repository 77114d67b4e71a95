/*
 * Non-suspending coroutine body that, when the hidden-id set is non-empty, drops every batch whose
 * id is in that set and every batch CountBadge.isFinished reports finished. In that case it always
 * writes a new copy of the UI state, keeping the session, peer name and connection. With an empty
 * set it does nothing.
 */
package app.transfer;

import app.compose.util.CountBadge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveHiddenTasksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a Set of batch ids, read again for each batch while filtering.
     */
    public final androidx.compose.runtime.MutableState hiddenIdsFlow;
    public final androidx.compose.runtime.MutableState sessionStateFlow;

    public RemoveHiddenTasksCoroutine(androidx.compose.runtime.MutableState hiddenIdsState, androidx.compose.runtime.MutableState uiState, Continuation continuation) {
        super(2, continuation);
        this.hiddenIdsFlow = hiddenIdsState;
        this.sessionStateFlow = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveHiddenTasksCoroutine(hiddenIdsFlow, sessionStateFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveHiddenTasksCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        androidx.compose.runtime.MutableState hiddenIdsState = hiddenIdsFlow;
        // An empty set skips the whole step, so finished batches also stay;
        // ClearInvalidTasksCoroutine drops them unconditionally.
        if (!((Collection) ((Set) hiddenIdsState.getValue())).isEmpty()) {
            androidx.compose.runtime.MutableState stateFlow = sessionStateFlow;
            // currentState supplies the kept fields, while the batch list comes from a second
            // getValue.
            BraroMexUiState currentState = (BraroMexUiState) stateFlow.getValue();
            Iterable iterable = (Iterable) ((BraroMexUiState) stateFlow.getValue()).getTransfers();
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                BraroMexTransferBatch braroMexTransferBatch = (BraroMexTransferBatch) next;
                // A batch stays only if it is neither hidden nor finished; for example, a
                // (hidden), b (finished) and c (running) leave [c].
                if (!((Set) hiddenIdsState.getValue()).contains(braroMexTransferBatch.getId()) && !CountBadge.isFinished(braroMexTransferBatch.getStatus())) {
                    arrayList.add(next);
                }
            }
            // Written even when nothing was removed; for example, hidden ids matching no batch
            // still produce a new copy with the same items.
            stateFlow.setValue(currentState.copy(currentState.getSession(), currentState.getPeerName(), currentState.getConnection(), arrayList));
        }
        return Unit.INSTANCE;
    }
}
