/*
 * Records the current index of one item in a map of start positions held in a Compose state, keyed
 * by $itemKey. Each invoke runs the body once, and it writes a new map into the state only when
 * the stored index differs from $currentIndex.
 */
package app.media.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class IndexMapUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $itemKey;
    public final int $currentIndex;
    public final androidx.compose.runtime.MutableState $startPositions;

    public IndexMapUpdater(String itemKey, int currentIndex, androidx.compose.runtime.MutableState startPositions, Continuation continuation) {
        super(2, continuation);
        this.$itemKey = itemKey;
        this.$currentIndex = currentIndex;
        this.$startPositions = startPositions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndexMapUpdater($itemKey, $currentIndex, $startPositions, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IndexMapUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        androidx.compose.runtime.MutableState mutableState = this.$startPositions;
        Integer num = (Integer) ((Map) mutableState.getValue()).get(this.$itemKey);
        // A missing entry counts as 0, so index 0 with no entry writes nothing. Index 5 with a
        // stored 3 changes the entry to 5.
        if ((num != null ? num.intValue() : 0) != this.$currentIndex) {
            Map map = (Map) mutableState.getValue();
            int index = this.$currentIndex;
            // The map that j6.C_2.S builds from the old map and the new pair is set back through
            // setValue. A negative index is stored as 0, so index -1 with no entry passes the
            // check above and writes 0.
            mutableState.setValue(j6.C_2.S(map, new Pair(this.$itemKey, new Integer(index >= 0 ? index : 0))));
        }
        return Unit.INSTANCE;
    }
}
