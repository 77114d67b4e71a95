/*
 * For images only, and only when not seeking, turns the photo slideshow delay from the settings
 * state into seconds and writes it into the float state named $volume, clamped between 2 and 30.
 * For other media, or while seeking, the float state is left unchanged. The body runs once per
 * launch without suspending, and create copies the image flag and the three states.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.math.MathUtils;
import app.remote.TvPlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SlideshowVolumeSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean $isImage;
    public final MutableState $isSeeking;
    public final MutableState $settingsState$delegate;
    public final MutableFloatState $volume;

    public SlideshowVolumeSync(final boolean $isImage, 
                               final MutableState $isSeeking, 
                               final MutableState $settingsState$delegate, 
                               final MutableFloatState $volume, 
                               final Continuation $completion) {
        super(2, $completion);
        this.$isImage = $isImage;
        this.$isSeeking = $isSeeking;
        this.$settingsState$delegate = $settingsState$delegate;
        this.$volume = $volume;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        if (this.$isImage && !((Boolean) this.$isSeeking.getValue()).booleanValue()) {
            // The delay is divided by 1000.0F: 5000 gives 5.0, 1500 gives 1.5, which is raised to
            // 2.0, and 45000 gives 45.0, which is lowered to 30.0.
            this.$volume.setFloatValue(MathUtils.coerceIn(((TvPlaybackState) this.$settingsState$delegate.getValue()).getPhotoSlideshowDelayMs() / 1000.0F, 2.0F,
                    30.0F));
        }
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return (Continuation) new SlideshowVolumeSync(this.$isImage, this.$isSeeking, this.$settingsState$delegate, 
                this.$volume, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((SlideshowVolumeSync) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
