/*
 * Computes a playback progress fraction from a captured time and duration, and prefers a pending
 * seek target over the reported time while that target is stored. It first clears the target when
 * the time is within 1500 of it or when the wall-clock deadline in the timeout state has passed.
 * Then, unless a seek is active, it writes the target or the time divided by the duration, clamped
 * to 0..1. The time and the duration are fixed when the lambda is created, so each new value needs
 * a new instance.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.math.MathUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long $currentTime;
    public final long $totalDuration;
    public final MutableState $pendingSeekTime$delegate;
    public final MutableState $seekTimeoutSource;
    public final MutableState $isSeekActive;
    public final MutableFloatState $progress;

    public ProgressSync(final long $currentTime, 
                        final long $totalDuration, 
                        final MutableState $pendingSeekTime$delegate, 
                        final MutableState $seekTimeoutSource, 
                        final MutableState $isSeekActive, 
                        final MutableFloatState $progress, 
                        final Continuation $completion) {
        super(2, $completion);
        this.$currentTime = $currentTime;
        this.$totalDuration = $totalDuration;
        this.$pendingSeekTime$delegate = $pendingSeekTime$delegate;
        this.$seekTimeoutSource = $seekTimeoutSource;
        this.$isSeekActive = $isSeekActive;
        this.$progress = $progress;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        Long pending = (Long) $pendingSeekTime$delegate.getValue();
        if (pending != null) {
            // With a target of 30000 and a time of 29000 the gap is 1000, so the target is
            // cleared; with a time of 25000 the gap of 5000 keeps it until the deadline passes.
            long diff = Math.abs(this.$currentTime - pending.longValue());
            boolean resolved = diff <= 1500L;
            // The timeout is read through Number from a plain state, so a null value throws
            // NullPointerException here.
            boolean timedOut = System.currentTimeMillis() > ((Number) $seekTimeoutSource.getValue()).longValue();
            if (resolved || timedOut) {
                $pendingSeekTime$delegate.setValue(null);
            }
        }
        if (!((Boolean) $isSeekActive.getValue()).booleanValue()) {
            // The target is read again after the clearing step, so a target cleared above falls
            // back to the captured time in the same run.
            Long pendingSeekTimeValue = (Long) $pendingSeekTime$delegate.getValue();
            long activeValue = pendingSeekTimeValue != null ? pendingSeekTimeValue.longValue() : this.$currentTime;
            // A target of 45000 with a duration of 90000 gives 0.5. A zero or negative duration
            // gives 0.0, so the code never divides by it.
            this.$progress.setFloatValue(this.$totalDuration > 0L ?
                    MathUtils.coerceIn((float) activeValue / this.$totalDuration, 0.0F, 1.0F) :
                    0.0F);
        }
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return new ProgressSync(this.$currentTime, this.$totalDuration, this.$pendingSeekTime$delegate, 
                this.$seekTimeoutSource, this.$isSeekActive, this.$progress, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((ProgressSync) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
