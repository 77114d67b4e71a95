/*
 * Updates a selection of document ids from a list of DocumentItems and turns selection mode off
 * when that list is empty. The ids from the captured list go into an ordered set, and j6.p_2.X0
 * combines that set with the current selection; the result becomes the new selection state. create
 * copies the list and both states, and invoke runs the body once.
 */
package app.media.ui2;

import app.documents.DocumentItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class SelectionMerger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $deletedItems;
    public final androidx.compose.runtime.MutableState $selectedIds;
    public final androidx.compose.runtime.MutableState $selectionMode;

    public SelectionMerger(List list, androidx.compose.runtime.MutableState selectedIds, androidx.compose.runtime.MutableState selectionMode, Continuation continuation) {
        super(2, continuation);
        this.$deletedItems = list;
        this.$selectedIds = selectedIds;
        this.$selectionMode = selectionMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionMerger(this.$deletedItems, this.$selectedIds, this.$selectionMode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectionMerger) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        androidx.compose.runtime.MutableState mutableState = this.$selectedIds;
        Iterable selected = (Iterable) (Set) mutableState.getValue();
        List list = this.$deletedItems;
        // LinkedHashSet keeps the list's order and drops repeated ids, so two items sharing an id
        // contribute it only once.
        LinkedHashSet itemIds = new LinkedHashSet<>();
        for (DocumentItem documentItem : (Iterable<DocumentItem>) list) {
            itemIds.add(documentItem.id);
        }
        mutableState.setValue(j6.p_2.X0(selected, itemIds));
        // The selection is written before this check, even for an empty list. A non-empty list
        // leaves $selectionMode as it was.
        if (list.isEmpty()) {
            this.$selectionMode.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
