/*
 * Non-suspending coroutine body that removes from the UI state in sessionStateFlow every transfer
 * batch that CountBadge.isFinished reports finished. It filters the list once and writes a new
 * copy of the state only when something was removed, keeping the session, peer name and connection
 * unchanged.
 */
package app.transfer;

import app.compose.util.CountBadge;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearInvalidTasksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState sessionStateFlow;

    public ClearInvalidTasksCoroutine(androidx.compose.runtime.MutableState uiState, Continuation continuation) {
        super(2, continuation);
        this.sessionStateFlow = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The object argument is ignored; only the captured state holder moves to the new
        // instance.
        return new ClearInvalidTasksCoroutine(sessionStateFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create and runs it at once, so the caller's scope is
        // cast but never kept.
        return ((ClearInvalidTasksCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown before any state is read.
        ResultKt.throwOnFailure(result);
        androidx.compose.runtime.MutableState stateFlow = sessionStateFlow;
        Iterable iterable = (Iterable) ((BraroMexUiState) stateFlow.getValue()).getTransfers();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!CountBadge.isFinished(((BraroMexTransferBatch) next).getStatus())) {
                arrayList.add(next);
            }
        }
        // The filter only removes items, so a size change means some were dropped; for example, 5
        // batches with 2 finished leave 3 and the state is written, while 0 finished leaves it
        // untouched.
        if (arrayList.size() != ((BraroMexUiState) stateFlow.getValue()).getTransfers().size()) {
            stateFlow.setValue(((BraroMexUiState) stateFlow.getValue()).copy(((BraroMexUiState) stateFlow.getValue()).getSession(), ((BraroMexUiState) stateFlow.getValue()).getPeerName(), ((BraroMexUiState) stateFlow.getValue()).getConnection(), arrayList));
        }
        return Unit.INSTANCE;
    }
}
