/*
 * When enabled, turns a position held in milliseconds into whole seconds, passes that with the
 * bounds 2 and 30 through r0.d_2.o, and writes the result to an int state and a float state.
 * $enabled is fixed at construction, so a disabled instance never writes anything.
 */
package app.media.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SeekStepSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final androidx.compose.runtime.MutableState $positionMs;
    public final androidx.compose.runtime.MutableIntState $intervalSize;
    public final androidx.compose.runtime.MutableFloatState $hoverSource;

    public SeekStepSync(boolean enabled, androidx.compose.runtime.MutableState positionMs, androidx.compose.runtime.MutableIntState intervalSize, androidx.compose.runtime.MutableFloatState hoverSource, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
        this.$positionMs = positionMs;
        this.$intervalSize = intervalSize;
        this.$hoverSource = hoverSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeekStepSync($enabled, $positionMs, $intervalSize, $hoverSource, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SeekStepSync) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        if (this.$enabled) {
            // Dividing the long by 1000 truncates, so 12500 ms gives 12. The cast to int comes
            // after the division, so only positions above about 2.1 trillion ms would overflow it.
            int seconds = r0.d_2.o((int) (((Number) this.$positionMs.getValue()).longValue() / 1000L), 2, 30);
            this.$intervalSize.setIntValue(seconds);
            // The same value goes to both states, once as an int and once widened to a float, so
            // 12 becomes 12 and 12.0f.
            this.$hoverSource.setFloatValue(seconds);
        }
        return Unit.INSTANCE;
    }
}
