/*
 * Clears a stored pending seek target once the current position has come close to it or a deadline
 * has passed. Nothing happens while no target is stored or while the seek-active flag is true. The
 * position and the target are compared directly with a tolerance of 1500, and the deadline is a
 * wall-clock time in milliseconds read from a long state.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PendingSeekReset extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState $pendingSeekTime$delegate;
    public final MutableState $isSeekActive;
    public final MutableState $currentPosition;
    public final MutableLongState $seekTimeoutSource;

    public PendingSeekReset(final MutableState $pendingSeekTime$delegate, 
                            final MutableState $isSeekActive, 
                            final MutableState $currentPosition, 
                            final MutableLongState $seekTimeoutSource, 
                            final Continuation $completion) {
        super(2, $completion);
        this.$pendingSeekTime$delegate = $pendingSeekTime$delegate;
        this.$isSeekActive = $isSeekActive;
        this.$currentPosition = $currentPosition;
        this.$seekTimeoutSource = $seekTimeoutSource;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        Long pending = (Long) $pendingSeekTime$delegate.getValue();
        if (pending != null && !((Boolean) $isSeekActive.getValue()).booleanValue()) {
            long position = ((Number) $currentPosition.getValue()).longValue();
            // With a target of 60000 and a position of 58800, the gap is 1200, which is within
            // 1500, so the target is cleared. At a position of 58000 the gap is 2000, and the
            // target stays unless the deadline has passed.
            long diff = Math.abs(position - pending.longValue());
            boolean resolved = diff <= 1500L;
            // The deadline is an absolute time, not a duration: if it holds a start time plus
            // 5000, any run after that instant clears the target even if the position never comes
            // near it.
            boolean timedOut = System.currentTimeMillis() > $seekTimeoutSource.getLongValue();
            if (resolved || timedOut) {
                $pendingSeekTime$delegate.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return (Continuation) new PendingSeekReset($pendingSeekTime$delegate, $isSeekActive, $currentPosition, 
                $seekTimeoutSource, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((PendingSeekReset) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
