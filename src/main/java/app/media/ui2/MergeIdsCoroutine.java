/*
 * Prunes a selection set to the ids still present in a list of DocumentItem objects. It clears a
 * has-changes flag when both that list and a list of removed ids are empty. create copies the four
 * captured references onto a new continuation, and invoke builds that copy and runs it at once.
 */
package app.media.ui2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.compose.util.CoroutineUtils;
import app.documents.DocumentItem;
import collections.CollectionUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MergeIdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List removedIds;

    public final MutableState selectionState;

    public final List items;

    public final MutableState hasChanges;

    public MergeIdsCoroutine(final List $items, final List $removedIds, final MutableState $selectionState,
                             final MutableState $hasChanges, final Continuation completion) {
        super(2, completion);
        this.items = $items;
        this.removedIds = $removedIds;
        this.selectionState = $selectionState;
        this.hasChanges = $hasChanges;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new MergeIdsCoroutine(this.items, this.removedIds, this.selectionState, this.hasChanges, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MergeIdsCoroutine) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        final ProvidableCompositionLocal local = SelectionLocals.local;
        final MutableState mutableState = this.selectionState;
        // The selection state must hold a Set, or the cast fails.
        final Iterable selected = (Set) mutableState.getValue();
        final List items = this.items;
        // A LinkedHashSet collapses duplicate ids and keeps the items' order.
        final LinkedHashSet ids = new LinkedHashSet<>();
        for (DocumentItem document : (Iterable<DocumentItem>) items) {
            ids.add(document.id);
        }
        // The new selection comes from CollectionUtils.intersect of the current selection and
        // these ids, and it replaces the old value in the state.
        mutableState.setValue(CollectionUtils.intersect(selected, ids));
        // The flag is only ever set to false here; if either list has entries, it keeps whatever
        // value it had.
        if (this.removedIds.isEmpty() && items.isEmpty()) {
            this.hasChanges.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
