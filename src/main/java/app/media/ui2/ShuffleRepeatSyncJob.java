/*
 * Pushes the stored playback preferences to the view model's playback controller in a fixed order:
 * speed, then shuffle, then repeat mode. Speed always goes through the controller; shuffle and
 * repeat are set on its player only when one exists. Each setting is read from the state
 * separately, so each one reflects the state's value at the moment it is read.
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
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShuffleRepeatSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MutableState $settingsFlow;
    public final /* synthetic */ MediaViewModel $viewModel;

    public ShuffleRepeatSyncJob(MediaViewModel mediaViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = mediaViewModel;
        this.$settingsFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShuffleRepeatSyncJob(this.$viewModel, this.$settingsFlow, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShuffleRepeatSyncJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MediaViewModel mediaViewModel = this.$viewModel;
        PlaybackController playbackController = mediaViewModel.browseState;
        // setSpeed is called even when the controller has no player.
        playbackController.setSpeed(((AdvancedPlayerPreferences) this.$settingsFlow.getValue()).playbackSpeed);
        boolean shuffle = ((AdvancedPlayerPreferences) this.$settingsFlow.getValue()).shuffle;
        Player player = playbackController.player;
        // With no player, shuffle is skipped, and repeat is skipped below as well; nothing in this
        // method retries them.
        if (player != null) {
            player.setShuffleModeEnabled(shuffle);
        }
        // Maps the stored repeat setting to the player's repeat mode
        int repeatMode;
        // The mapping goes by ordinal: 0 gives REPEAT_MODE_OFF, 1 and 3 give REPEAT_MODE_ALL, and
        // 2 gives REPEAT_MODE_ONE. Reordering the enum's constants therefore changes the result,
        // and a fifth constant would reach the default branch and throw.
        switch (((AdvancedPlayerPreferences) this.$settingsFlow.getValue()).repeatMode.ordinal()) {
            case 0:
                repeatMode = Player.REPEAT_MODE_OFF;
                break;
            case 1:
            case 3:
                repeatMode = Player.REPEAT_MODE_ALL;
                break;
            case 2:
                repeatMode = Player.REPEAT_MODE_ONE;
                break;
            default:
                throw new UnmatchedBranchException(0);
        }
        Player repeatPlayer = playbackController.player;
        if (repeatPlayer != null) {
            repeatPlayer.setRepeatMode(repeatMode);
        }
        return Unit.INSTANCE;
    }
}
