/*
 * Suspend block that saves the shuffle on/off flag under shuffleKey in DataStore preferences.
 * invoke builds a copy through create with the MutablePreferences in L$0. That copy's
 * invokeSuspend writes the flag in one step and returns Unit.
 */
package app.player;

import androidx.datastore.preferences.core.MutablePreferences;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShuffleWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;

    public final boolean enabled;

    public ShuffleWriter(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((ShuffleWriter) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShuffleWriter shuffleWriter = new ShuffleWriter(enabled, continuation);
        shuffleWriter.L$0 = obj;
        return shuffleWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The flag is stored as given, with no bounds; a failed result is rethrown first, so
        // nothing is written in that case.
        CoroutineUtils.throwOnFailure(result);
        ((MutablePreferences) L$0).set(PlayerSettingsKeys.shuffleKey, enabled);
        return Unit.INSTANCE;
    }
}
