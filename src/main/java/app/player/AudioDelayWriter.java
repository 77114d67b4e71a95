/*
 * Suspend block that saves an audio delay in milliseconds into DataStore preferences under
 * audioDelayMsKey. invoke makes a bound copy through create, which puts the MutablePreferences in
 * L$0. invokeSuspend on that copy does the write in one step and returns Unit.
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

public final class AudioDelayWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;

    public final long delayMs;

    public AudioDelayWriter(long j, Continuation continuation) {
        super(2, continuation);
        this.delayMs = j;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((AudioDelayWriter) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AudioDelayWriter audioDelayWriter = new AudioDelayWriter(delayMs, continuation);
        audioDelayWriter.L$0 = obj;
        return audioDelayWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any write. The bounds are -10000 and 10000 ms, so a
        // 15000 ms request is stored as 10000 while -250 is kept as is.
        CoroutineUtils.throwOnFailure(result);
        ((MutablePreferences) L$0).set(PlayerSettingsKeys.audioDelayMsKey, new Long(MathUtils.clampLong(delayMs, -10000L, 10000L)));
        return Unit.INSTANCE;
    }
}
