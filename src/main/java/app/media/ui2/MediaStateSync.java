/*
 * Copies the media item from one state into another when the first state holds a value, as a
 * single coroutine step run by invoke. The constructor's selectedMedia argument is stored as
 * $initialMedia, and create passes both states, in that order, to a new instance.
 */
package app.media.ui2;

import com.example.domain.model.MediaItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MediaStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $initialMedia;
    public final androidx.compose.runtime.MutableState $activeMedia;

    public MediaStateSync(androidx.compose.runtime.MutableState selectedMedia, androidx.compose.runtime.MutableState activeMedia, Continuation continuation) {
        super(2, continuation);
        this.$initialMedia = selectedMedia;
        this.$activeMedia = activeMedia;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaStateSync(this.$initialMedia, this.$activeMedia, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaStateSync) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        // A null initial item leaves $activeMedia unchanged instead of clearing it. Both reads
        // cast to MediaItem, so the source state must hold a MediaItem or null.
        if ((MediaItem) this.$initialMedia.getValue() != null) {
            this.$activeMedia.setValue((MediaItem) this.$initialMedia.getValue());
        }
        return Unit.INSTANCE;
    }
}
