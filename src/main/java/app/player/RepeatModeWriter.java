/*
 * Suspend block that saves a RepeatMode under repeatModeKey in DataStore preferences. invoke
 * obtains a copy from create that carries the MutablePreferences in L$0 and the real completion.
 * That copy's invokeSuspend rethrows a failed result, writes the value and returns Unit, so the
 * block never suspends.
 */
package app.player;

import androidx.datastore.preferences.core.MutablePreferences;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RepeatModeWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;

    public final RepeatMode repeatMode;

    public RepeatModeWriter(RepeatMode repeatMode, Continuation continuation) {
        super(2, continuation);
        this.repeatMode = repeatMode;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((RepeatModeWriter) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RepeatModeWriter repeatModeWriter = new RepeatModeWriter(repeatMode, completion);
        repeatModeWriter.L$0 = value;
        return repeatModeWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The enum is stored as a String by name(), so renaming a RepeatMode constant changes what
        // is saved; reordering the constants does not.
        CoroutineUtils.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(PlayerSettingsKeys.repeatModeKey, this.repeatMode.name());
        return Unit.INSTANCE;
    }
}
