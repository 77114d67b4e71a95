/*
 * Each run reads the AdvancedPlayerPreferences from the captured state and applies its subtitle
 * setting to the view model's browse-state controller, finishing without suspending. The flag is
 * not compared with its previous value, so every launch calls setSubtitlesEnabled again, even when
 * nothing has changed. create copies the view model and the state into a new instance for the
 * given continuation.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.player.AdvancedPlayerPreferences;
import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Passes the subtitle enabled flag from the preferences state to the controller's setSubtitlesEnabled.
 */
public final class SubtitleAudioSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaViewModel $playerHolder;
    public final MutableState $queueState$delegate;

    public SubtitleAudioSync(final MediaViewModel $playerHolder, 
                             final MutableState $queueState$delegate, 
                             final Continuation $completion) {
        super(2, $completion);
        this.$playerHolder = $playerHolder;
        this.$queueState$delegate = $queueState$delegate;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // The state must hold a non-null AdvancedPlayerPreferences whose subtitle field is also
        // non-null, or this call throws.
        this.$playerHolder.browseState.setSubtitlesEnabled(
                ((AdvancedPlayerPreferences) this.$queueState$delegate.getValue()).subtitle.enabled);
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return (Continuation) new SubtitleAudioSync(this.$playerHolder, this.$queueState$delegate, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((SubtitleAudioSync) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
