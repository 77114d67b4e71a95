/*
 * Pushes the current AdvancedPlayerPreferences into playback. The speed goes to the view model's
 * browse-state controller, and the shuffle and repeat mode go to that controller's Media3 Player
 * when one is set. Each field is read from the preferences state separately, and a null player
 * only skips the player calls, not the speed. The body runs once per launch without suspending.
 */
package app.media.ui2;

import androidx.media3.common.Player;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.errors.UnmatchedBranchException;
import app.player.AdvancedPlayerPreferences;
import app.player.PlaybackController;
import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerPreferencesSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaViewModel $viewModel;
    public final MutableState $preferencesState$delegate;

    public PlayerPreferencesSync(final MediaViewModel $viewModel,
                                 final MutableState $preferencesState$delegate,
                                 final Continuation $completion) {
        super(2, $completion);
        this.$viewModel = $viewModel;
        this.$preferencesState$delegate = $preferencesState$delegate;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        this.$viewModel.browseState.setSpeed(
                ((AdvancedPlayerPreferences) this.$preferencesState$delegate.getValue()).playbackSpeed);
        boolean shuffle = ((AdvancedPlayerPreferences) this.$preferencesState$delegate.getValue()).shuffle;
        PlaybackController playbackController = this.$viewModel.browseState;
        // The player field is read again before the repeat-mode call, so each player call is
        // guarded by its own null check.
        Player playerRef = playbackController.player;
        if (playerRef != null) {
            playerRef.setShuffleModeEnabled(shuffle);
        }
        // Maps the repeat mode to Player.REPEAT_MODE_* values
        int n = switch (((AdvancedPlayerPreferences) this.$preferencesState$delegate.getValue()).repeatMode.ordinal()) {
            // Ordinal 0 gives 0, which is Player.REPEAT_MODE_OFF.
            case 0 -> 0;
            // Ordinals 1 and 3 both give 2, which is Player.REPEAT_MODE_ALL, so these two
            // preference values behave alike on the player.
            case 1, 3 -> 2;
            // Ordinal 2 gives 1, which is Player.REPEAT_MODE_ONE.
            case 2 -> 1;
            // A repeat mode with an ordinal of 4 or higher throws UnmatchedBranchException before
            // setRepeatMode runs, after the speed and shuffle have already been applied.
            default -> throw new UnmatchedBranchException(0);
        };
        Player playerRef2 = playbackController.player;
        if (playerRef2 != null) {
            playerRef2.setRepeatMode(n);
        }
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return new PlayerPreferencesSync(this.$viewModel, this.$preferencesState$delegate, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((PlayerPreferencesSync) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
