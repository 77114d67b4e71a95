/*
 * Calls setMuted2(true) on the view model when the current item is an image, the item list holds
 * more than one entry and the selection list is empty. The job runs once without suspending and
 * reads both states at that moment.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableState;
import app.remote.MediaViewModel;
import com.example.domain.model.MediaItem;
import com.example.domain.model.MediaType;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ImageSelectionCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MutableState $itemsFlow;
    public final /* synthetic */ MediaItem $mediaItem;
    public final /* synthetic */ MutableState $selectionFlow;
    public final /* synthetic */ MediaViewModel $viewModel;

    /**
     * Arguments come as the item, the view model, the item-list state and then the selection
     * state; create passes them back in this order.
     */
    public ImageSelectionCheckJob(MediaItem mediaItem, MediaViewModel mediaViewModel, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$mediaItem = mediaItem;
        this.$viewModel = mediaViewModel;
        this.$itemsFlow = mutableState;
        this.$selectionFlow = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageSelectionCheckJob(this.$mediaItem, this.$viewModel, this.$itemsFlow, this.$selectionFlow, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageSelectionCheckJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // All three tests must hold. An image among 3 items with an empty selection triggers the
        // call; a video, a single item or any selected entry skips it. Both state values are cast
        // to List, so they must hold lists.
        if (this.$mediaItem.getType() == MediaType.IMAGE && ((List) this.$itemsFlow.getValue()).size() > 1 && ((List) this.$selectionFlow.getValue()).isEmpty()) {
            this.$viewModel.setMuted2(true);
        }
        return Unit.INSTANCE;
    }
}
