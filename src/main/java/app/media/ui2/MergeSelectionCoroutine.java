/*
 * Prunes a selection set to the ids of downloads still present in a list of ResumableDownload
 * objects. It clears a has-changes flag when both the removed-item and added-item lists are empty.
 * create copies the five captured references onto a new continuation, and invoke builds that copy
 * and runs it at once.
 */
package app.media.ui2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.compose.util.CoroutineUtils;
import app.download.ResumableDownload;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MergeSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState hasChanges;

    public final List items;

    public final MutableState selectionState;

    public final List removedItems;

    public final List addedItems;

    public MergeSelectionCoroutine(final List $items, final List $removedItems, final List $addedItems,
                                   final MutableState $selectionState, final MutableState $hasChanges,
                                   final Continuation completion) {
        super(2, completion);
        this.items = $items;
        this.removedItems = $removedItems;
        this.addedItems = $addedItems;
        this.selectionState = $selectionState;
        this.hasChanges = $hasChanges;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new MergeSelectionCoroutine(this.items, this.removedItems, this.addedItems, this.selectionState, this.hasChanges, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MergeSelectionCoroutine) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        final ProvidableCompositionLocal local = SelectionLocals.local;
        final MutableState mutableState = this.selectionState;
        // The selection state must hold a Set, or the cast fails.
        final Iterable selected = (Set) mutableState.getValue();
        // A LinkedHashSet collapses duplicate download ids.
        final LinkedHashSet ids = new LinkedHashSet<>();
        for (ResumableDownload download : (Iterable<ResumableDownload>) this.items) {
            ids.add(download.getId());
        }
        // Kotlin's intersect keeps the elements of the old selection, in their order, that are
        // also current ids. For example, selection {3, 7, 9} with downloads 7, 9, 12 becomes {7,
        // 9}, and an empty download list empties it.
        mutableState.setValue(CollectionsKt.intersect(selected, ids));
        // The flag depends only on the removed and added lists, not on items, and it is only ever
        // set to false here.
        if (this.removedItems.isEmpty() && this.addedItems.isEmpty()) {
            this.hasChanges.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
