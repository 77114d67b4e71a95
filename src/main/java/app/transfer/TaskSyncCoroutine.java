/*
 * Non-suspending coroutine body that merges the runtime transfers in tasksFlow into the UI state's
 * batch list, prunes ended ones and removes completed ones from TransferRepository. It first
 * collects the completed ids and the ended ids (completed, cancelled or failed). Existing batches
 * are then swapped for their runtime counterpart, and transfers without a batch are converted and
 * combined with them. Ended or finished batches are filtered out. If any incoming transfer has
 * completed, one ConnectionWarmupRoutine is handed to N7.D_2.r with scope.
 */
package app.transfer;

import app.compose.util.CountBadge;
import app.documents.DocumentRepository;
import app.braromex.model.BraroMexRuntimeTransfer;
import app.braromex.model.TransferDirection;
import app.transfer.TransferStatus;
import app.remote.MediaViewModel;
import app.share.store.TransferRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TaskSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to N7.D_2.r with the warmup routine; the scope given to invoke is ignored by create.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState sessionStateFlow;
    public final DocumentRepository settings;
    /**
     * Holds a List of BraroMexRuntimeTransfer, read with a separate getValue for each pass.
     */
    public final androidx.compose.runtime.MutableState tasksFlow;
    public final MediaViewModel repository;

    public TaskSyncCoroutine(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState tasksState, androidx.compose.runtime.MutableState uiState, MediaViewModel contentRepository, DocumentRepository documentRepository, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.tasksFlow = tasksState;
        this.sessionStateFlow = uiState;
        this.repository = contentRepository;
        this.settings = documentRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DocumentRepository documentRepository = settings;
        return new TaskSyncCoroutine(scope, tasksFlow, sessionStateFlow, repository, documentRepository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TaskSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        androidx.compose.runtime.MutableState tasksState = tasksFlow;
        Iterable iterable = (Iterable) ((List) tasksState.getValue());
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Collects the completed transfers whose ids, gathered next, are later removed from
            // TransferRepository.
            if (((BraroMexRuntimeTransfer) next).getStatus() == TransferStatus.COMPLETED) {
                arrayList.add(next);
            }
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            linkedHashSet.add(((BraroMexRuntimeTransfer) it2.next()).getId());
        }
        Iterable iterable2 = (Iterable) ((List) tasksState.getValue());
        ArrayList arrayList2 = new ArrayList();
        Iterator it3 = iterable2.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            TransferStatus transferStatus = ((BraroMexRuntimeTransfer) next2).getStatus();
            // Ended statuses; batches with these ids are dropped from the UI list below.
            if (transferStatus == TransferStatus.COMPLETED || transferStatus == TransferStatus.CANCELLED || transferStatus == TransferStatus.FAILED) {
                arrayList2.add(next2);
            }
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            linkedHashSet2.add(((BraroMexRuntimeTransfer) it4.next()).getId());
        }
        // Skipped only when the task list is empty and no completed id was found; any non-empty
        // task list causes the state to be rewritten.
        if (!((Collection) ((List) tasksState.getValue())).isEmpty() || !linkedHashSet.isEmpty()) {
            androidx.compose.runtime.MutableState stateFlow = sessionStateFlow;
            BraroMexUiState currentState = (BraroMexUiState) stateFlow.getValue();
            List transfers = ((BraroMexUiState) stateFlow.getValue()).getTransfers();
            List transferTasks = (List) tasksState.getValue();
            if (!transferTasks.isEmpty()) {
                Iterable iterable3 = (Iterable) transferTasks;
                // Capacity comes from j6.C_2.O applied to the count from j6.r_2.B0, and is never
                // less than 16.
                int mapCapacity = j6.C_2.O(j6.r_2.B0(iterable3));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                for (Object obj2 : iterable3) {
                    // Keyed by id, so a later transfer with a duplicate id replaces an earlier
                    // one.
                    linkedHashMap.put(((BraroMexRuntimeTransfer) obj2).getId(), obj2);
                }
                Iterable iterable4 = (Iterable) transfers;
                ArrayList arrayList3 = new ArrayList(j6.r_2.B0(iterable4));
                Iterator it5 = iterable4.iterator();
                while (it5.hasNext()) {
                    BraroMexTransferBatch braroMexTransferBatch = (BraroMexTransferBatch) it5.next();
                    BraroMexRuntimeTransfer currentTask = (BraroMexRuntimeTransfer) linkedHashMap.get(braroMexTransferBatch.getId());
                    if (currentTask != null) {
                        // A batch with a matching runtime transfer becomes CountBadge.toBatch of
                        // it; other batches keep their stored value and position.
                        braroMexTransferBatch = CountBadge.toBatch(currentTask);
                    }
                    arrayList3.add(braroMexTransferBatch);
                }
                LinkedHashSet linkedHashSet3 = new LinkedHashSet();
                Iterator it6 = arrayList3.iterator();
                while (it6.hasNext()) {
                    linkedHashSet3.add(((BraroMexTransferBatch) it6.next()).getId());
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it7 = iterable3.iterator();
                while (it7.hasNext()) {
                    Object next3 = it7.next();
                    // Transfers whose id has no batch yet become new batches; for example, tasks x
                    // and y with batches [y, z] update y and add x.
                    if (!linkedHashSet3.contains(((BraroMexRuntimeTransfer) next3).getId())) {
                        arrayList4.add(next3);
                    }
                }
                ArrayList arrayList5 = new ArrayList(j6.r_2.B0(arrayList4));
                Iterator it8 = arrayList4.iterator();
                while (it8.hasNext()) {
                    arrayList5.add(CountBadge.toBatch((BraroMexRuntimeTransfer) it8.next()));
                }
                // The new batches and the updated list are combined through j6.p_2.i1.
                transfers = j6.p_2.i1(arrayList5, arrayList3);
            }
            Iterable iterable5 = (Iterable) transfers;
            ArrayList arrayList6 = new ArrayList();
            Iterator it9 = iterable5.iterator();
            while (it9.hasNext()) {
                Object next4 = it9.next();
                BraroMexTransferBatch braroMexTransferBatch2 = (BraroMexTransferBatch) next4;
                // Final filter: a batch goes if its id ended or CountBadge.isFinished reports its
                // status finished, so a completed x is dropped even though it was just added.
                if (!linkedHashSet2.contains(braroMexTransferBatch2.getId()) && !CountBadge.isFinished(braroMexTransferBatch2.getStatus())) {
                    arrayList6.add(next4);
                }
            }
            stateFlow.setValue(currentState.copy(currentState.getSession(), currentState.getPeerName(), currentState.getConnection(), arrayList6));
            TransferRepository transferRepository = TransferRepository.instance;
            Iterator it10 = linkedHashSet.iterator();
            while (it10.hasNext()) {
                // Only completed ids are removed from the repository; cancelled and failed ones
                // leave the UI list without being removed here.
                transferRepository.removeTransfer((String) it10.next());
            }
        }
        Iterable iterable6 = (Iterable) ((List) tasksState.getValue());
        // The instanceof test also admits an Iterable that is not a Collection. The scan stops at
        // the first incoming completed transfer, so at most one warmup routine is created per run.
        if (!(iterable6 instanceof Collection) || !((Collection) iterable6).isEmpty()) {
            Iterator it11 = iterable6.iterator();
            while (it11.hasNext()) {
                BraroMexRuntimeTransfer runtimeTransfer = (BraroMexRuntimeTransfer) it11.next();
                if (runtimeTransfer.getDirection() == TransferDirection.INCOMING && runtimeTransfer.getStatus() == TransferStatus.COMPLETED) {
                    MediaViewModel mediaViewModel = repository;
                    DocumentRepository documentRepository = settings;
                    ConnectionWarmupRoutine warmupRoutine = new ConnectionWarmupRoutine(mediaViewModel, documentRepository);
                    N7.D_2.r(scope, null, warmupRoutine, 3);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
