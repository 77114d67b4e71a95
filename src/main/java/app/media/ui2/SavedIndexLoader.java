/*
 * Reads the saved index for one item key from a map of start positions in a Compose state and
 * hands it to the $onIndexLoaded callback, once per invoke. create copies the callback, key and
 * state into a fresh instance.
 */
package app.media.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class SavedIndexLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewModelFunctionRef $onIndexLoaded;
    public final String $itemKey;
    public final androidx.compose.runtime.MutableState $startPositions;

    public SavedIndexLoader(ViewModelFunctionRef onIndexLoaded, String itemKey, androidx.compose.runtime.MutableState startPositions, Continuation continuation) {
        super(2, continuation);
        this.$onIndexLoaded = onIndexLoaded;
        this.$itemKey = itemKey;
        this.$startPositions = startPositions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavedIndexLoader($onIndexLoaded, $itemKey, $startPositions, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SavedIndexLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        // A key with no entry yields 0, the same default IndexMapUpdater uses when comparing, so
        // an item never recorded starts at index 0. The map value must be an Integer, or the cast
        // fails.
        Integer num = (Integer) ((Map) this.$startPositions.getValue()).get(this.$itemKey);
        this.$onIndexLoaded.invoke(new Integer(num != null ? num.intValue() : 0));
        return Unit.INSTANCE;
    }
}
