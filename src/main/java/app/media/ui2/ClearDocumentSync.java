/*
 * When the item state holds a DocumentItem, records that item in a second state and asks
 * DocumentTransferState to clear the document with the item's id; a null item does nothing. The
 * body runs once per invocation without suspending. create builds a fresh instance over the same
 * two states for each launch.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.documents.DocumentItem;
import app.documents.DocumentTransferState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearDocumentSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState $docItemId$delegate;
    public final MutableState $docItemToDelete$delegate;

    public ClearDocumentSync(final MutableState $docItemId$delegate, 
                             final MutableState $docItemToDelete$delegate, 
                             final Continuation $completion) {
        super(2, $completion);
        this.$docItemId$delegate = $docItemId$delegate;
        this.$docItemToDelete$delegate = $docItemToDelete$delegate;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // The value is cast to DocumentItem, so the first state must hold a DocumentItem or null;
        // any other type throws ClassCastException.
        DocumentItem item = (DocumentItem) this.$docItemId$delegate.getValue();
        if (item != null) {
            // The item is stored in the second state before clearDocument is called, so it is
            // already set by the time the transfer state changes.
            this.$docItemToDelete$delegate.setValue(item);
            MutableStateFlow state = DocumentTransferState.state;
            DocumentTransferState.clearDocument(item.getId());
        }
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return new ClearDocumentSync(this.$docItemId$delegate, this.$docItemToDelete$delegate, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((ClearDocumentSync) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
