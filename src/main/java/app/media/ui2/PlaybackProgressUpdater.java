/*
 * Keeps a progress fraction in step with playback while honoring a pending seek target. After
 * handling the target, and only while isSeeking is false, it divides the pending target, or the
 * current position if none is pending, by the duration. create copies the captured position,
 * duration and four states onto a new continuation, and invoke builds that copy and runs it at
 * once.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.math.MathUtils;

public final class PlaybackProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState progressState;

    public final MutableState isSeeking;

    public final long position;

    public final long duration;

    public final MutableState seekTarget;

    public final MutableState seekDeadline;

    public PlaybackProgressUpdater(final long $position, final long $duration, final MutableState $seekTarget,
                                   final MutableState $seekDeadline, final MutableState $isSeeking,
                                   final MutableFloatState $progressState,
                                   final Continuation completion) {
        super(2, completion);
        this.position = $position;
        this.duration = $duration;
        this.seekTarget = $seekTarget;
        this.seekDeadline = $seekDeadline;
        this.isSeeking = $isSeeking;
        this.progressState = $progressState;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new PlaybackProgressUpdater(this.position, this.duration, this.seekTarget, this.seekDeadline,
                this.isSeeking, this.progressState, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlaybackProgressUpdater) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        final MutableState mutableState = this.seekTarget;
        final Long target = (Long) mutableState.getValue();
        // Drop the pending seek target once playback is near it or its deadline has passed.
        if (target != null) {
            // Example: target 60000 with position 58700 gives distance 1300, within 1500, so the
            // target is cleared. Position 58000 gives 2000, and the target waits for the deadline.
            final long distance = Math.abs(this.position - target.longValue());
            final boolean reached = distance <= 1500L;
            // The deadline state must hold a Number on the same clock as System.currentTimeMillis.
            final boolean expired = System.currentTimeMillis() > ((Number) this.seekDeadline.getValue()).longValue();
            if (reached || expired) {
                mutableState.setValue(null);
            }
        }
        // While isSeeking is true, the progress state is left untouched.
        if (!((Boolean) this.isSeeking.getValue()).booleanValue()) {
            // The target is read again after the clearing above, so a target dropped in this pass
            // falls back to the position.
            final Long pending = (Long) mutableState.getValue();
            long shown = pending != null ? pending : this.position;
            float progress;
            // Example: 30000 of 120000 gives 0.25, and a value past the duration clamps to 1. A
            // zero or negative duration gives 0 rather than dividing by it.
            if (this.duration > 0L) {
                progress = MathUtils.clamp(shown / (float) this.duration, 0.0f, 1.0f);
            } else {
                progress = 0.0f;
            }
            this.progressState.setFloatValue(progress);
        }
        return Unit.INSTANCE;
    }
}
