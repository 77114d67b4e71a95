/*
 * Loops playback over a stored range. When the range-start and range-end states are both set, the
 * end lies after the start, and the captured current time has reached the end, the view model's
 * controller seeks back to the start. If either bound is null, or the range is empty or reversed,
 * nothing happens. The current time is captured at creation, so the check has to be launched again
 * as time advances.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SeekRangeCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long $currentTime;
    public final MediaViewModel $playerHolder;
    public final MutableState $seekStart$delegate;
    public final MutableState $seekEnd$delegate;

    public SeekRangeCheck(final long $currentTime, 
                          final MediaViewModel $playerHolder,
                          final MutableState $seekStart$delegate, 
                          final MutableState $seekEnd$delegate, 
                          final Continuation $completion) {
        super(2, $completion);
        this.$currentTime = $currentTime;
        this.$playerHolder = $playerHolder;
        this.$seekStart$delegate = $seekStart$delegate;
        this.$seekEnd$delegate = $seekEnd$delegate;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        Long seekStartTime = (Long) this.$seekStart$delegate.getValue();
        Long seekEndTime = (Long) this.$seekEnd$delegate.getValue();
        // With a start of 10000 and an end of 20000, a time of 20000 or later seeks to 10000. A
        // time of 19999, or an end equal to the start, causes no seek. The Long comparisons unbox
        // both values, which is why the null checks come first.
        if (seekStartTime != null && seekEndTime != null && seekEndTime > seekStartTime && this.$currentTime >= seekEndTime) {
            this.$playerHolder.browseState.seekTo(seekStartTime);
        }
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return new SeekRangeCheck(this.$currentTime, this.$playerHolder, this.$seekStart$delegate, 
                this.$seekEnd$delegate, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((SeekRangeCheck) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
