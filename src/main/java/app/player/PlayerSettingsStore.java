package app.player;

import android.content.Context;
import app.compose.util.MediaUiUtils;
import app.util.MultiRoleHolder;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;

/**
 * Persists player settings. Each setter runs one writer against the data store and waits for it to
 * finish.
 */
public final class PlayerSettingsStore {

    public final Context context;

    public final MultiRoleHolder settingsFlow;

    public PlayerSettingsStore(Context context) {
        this.context = context;
        Flow data = PlayerDataStoreKt.getAdvancedPlayerDataStore2(context).getData();
        // Wraps the data flow of the store together with this store.
        this.settingsFlow = new MultiRoleHolder(data, 6, this);
    }

    /**
     * Writers are built with a null continuation. The real one is bound when they are invoked,
     * because invoke creates a fresh instance.
     */
    public final Object setAspectRatio(AspectRatio aspectRatio, SuspendLambda continuation) {
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(this.context), new AspectRatioWriter(aspectRatio, null), continuation);
        // Returning the suspension marker lets the caller suspend. Any other result means the
        // write finished and is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * PlaybackSpeedWriter clamps the speed, so any float may be passed here.
     */
    public final Object setPlaybackSpeed(float f, SuspendLambda continuation) {
        Context context = this.context;
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(context), new PlaybackSpeedWriter(f, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object setRepeatMode(RepeatMode repeatMode, SuspendLambda continuation) {
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(context), new RepeatModeWriter(repeatMode, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object setShuffleEnabled(boolean z, SuspendLambda continuation) {
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(context), new ShuffleWriter(z, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * SleepTimerWriter clamps minutes outside 0–180 rather than rejecting them.
     */
    public final Object setSleepTimerMinutes(int i, SuspendLambda continuation) {
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(context), new SleepTimerWriter(i, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
