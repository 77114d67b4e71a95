/*
 * Persists player settings through the DataStore returned by
 * PlayerDataStoreKt.getAdvancedPlayerDataStore2 and exposes that store's data flow. Each setter
 * builds one writer block and hands it, with the caller's continuation, to
 * MediaUiUtils.awaitValue. The writer's invokeSuspend then sets one or more keys from
 * PlayerSettingsKeys and applies any bounds. The setters follow the suspend calling convention, so
 * callers must run in a coroutine or supply a Continuation themselves.
 */
package app.player;

import android.content.Context;
import app.compose.util.MediaUiUtils;
import app.util.MultiRoleHolder;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class PlayerSettingsStore {

    public final Context context;

    public final MultiRoleHolder settingsFlow;

    public PlayerSettingsStore(Context context) {
        this.context = context;
        Flow data = PlayerDataStoreKt.getAdvancedPlayerDataStore2(context).getData();
        // Built once per store from the data flow taken at construction, and passed 6 and this
        // store; later setters fetch the DataStore again rather than reusing a field.
        this.settingsFlow = new MultiRoleHolder(data, 6, this);
    }

    public final Object setAspectRatio(AspectRatio aspectRatio, Continuation continuation) {
        // The writer gets a null completion because its invoke makes a fresh copy through create
        // that does the actual write. If awaitValue suspends, the COROUTINE_SUSPENDED marker is
        // passed up so the caller suspends too; any other result means the edit finished, and it
        // is reported as Unit.
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(this.context), new AspectRatioWriter(aspectRatio, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object setPlaybackSpeed(float f, Continuation continuation) {
        Context context = this.context;
        // Any float is accepted here; PlaybackSpeedWriter applies the 0.25–3.0 bounds.
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(context), new PlaybackSpeedWriter(f, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object setRepeatMode(RepeatMode repeatMode, Continuation continuation) {
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(context), new RepeatModeWriter(repeatMode, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object setShuffleEnabled(boolean z, Continuation continuation) {
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(context), new ShuffleWriter(z, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object setSleepTimerMinutes(int i, Continuation continuation) {
        // Minutes are passed unchecked; SleepTimerWriter bounds them to 0–180.
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(context), new SleepTimerWriter(i, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * AudioDelayWriter clamps the delay to ±10 s.
     */
    public final Object setAudioDelay(long delayMs, Continuation continuation) {
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(context), new AudioDelayWriter(delayMs, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * PlayerSettingsWriter stores all six subtitle keys in one edit.
     */
    public final Object setSubtitle(SubtitlePreferences subtitle, Continuation continuation) {
        Object result = MediaUiUtils.awaitValue(PlayerDataStoreKt.getAdvancedPlayerDataStore2(context), new PlayerSettingsWriter(subtitle, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * The aspect-ratio panel's name for setAspectRatio.
     */
    public final Object writeAspectRatio(AspectRatio aspectRatio, Continuation continuation) {
        return setAspectRatio(aspectRatio, continuation);
    }
}
