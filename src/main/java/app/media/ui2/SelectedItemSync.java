/*
 * Copies the selected document into a second state and clears that document's entry in
 * DocumentTransferState, as one coroutine step per invoke. create copies both captured states into
 * a fresh instance.
 */
package app.media.ui2;

import app.documents.DocumentItem;
import app.documents.DocumentTransferState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectedItemSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $selectedItem;
    public final androidx.compose.runtime.MutableState $autoFlipState;

    public SelectedItemSync(androidx.compose.runtime.MutableState selectedItem, androidx.compose.runtime.MutableState autoFlipState, Continuation continuation) {
        super(2, continuation);
        this.$selectedItem = selectedItem;
        this.$autoFlipState = autoFlipState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedItemSync($selectedItem, $autoFlipState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectedItemSync) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        DocumentItem documentItem = (DocumentItem) this.$selectedItem.getValue();
        // With no selection nothing happens: $autoFlipState keeps its previous value and no
        // transfer entry is cleared.
        if (documentItem != null) {
            // The copy comes first and the clear second, both using the DocumentItem read above,
            // so a later change to $selectedItem does not affect this step.
            this.$autoFlipState.setValue(documentItem);
            kotlinx.coroutines.flow.MutableStateFlow transferState = DocumentTransferState.state;
            DocumentTransferState.clearDocument(documentItem.getId());
        }
        return Unit.INSTANCE;
    }
}
