/*
 * Suspend block that saves a playback speed multiplier under playbackSpeedKey in DataStore
 * preferences. invoke builds a copy through create that holds the MutablePreferences in L$0. That
 * copy's invokeSuspend performs the whole write without suspending and returns Unit.
 */
package app.player;

import androidx.datastore.preferences.core.MutablePreferences;
import app.compose.util.CoroutineUtils;
import app.math.MathUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackSpeedWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;

    /**
     * Raw requested speed; bounds are applied only when it is written.
     */
    public final float speed;

    public PlaybackSpeedWriter(float f, Continuation continuation) {
        super(2, continuation);
        this.speed = f;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((PlaybackSpeedWriter) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackSpeedWriter playbackSpeedWriter = new PlaybackSpeedWriter(speed, continuation);
        playbackSpeedWriter.L$0 = obj;
        return playbackSpeedWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After any failed result is rethrown, the speed is bounded to 0.25–3.0 and boxed as a
        // Float: 4.0 is stored as 3.0 and 0.1 as 0.25.
        CoroutineUtils.throwOnFailure(result);
        ((MutablePreferences) L$0).set(PlayerSettingsKeys.playbackSpeedKey, new Float(MathUtils.clampFloat(speed, 0.25f, 3.0f)));
        return Unit.INSTANCE;
    }
}
