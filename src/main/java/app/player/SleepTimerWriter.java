/*
 * Suspend block that saves a sleep timer length in minutes under sleepTimerMinutesKey in DataStore
 * preferences. invoke builds a copy through create holding the MutablePreferences in L$0. That
 * copy's invokeSuspend rethrows a failed result, writes the value and returns Unit without
 * suspending.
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

public final class SleepTimerWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;

    /**
     * Requested minutes, not bounded until they are written.
     */
    public final int minutes;

    public SleepTimerWriter(int i, Continuation continuation) {
        super(2, continuation);
        this.minutes = i;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((SleepTimerWriter) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SleepTimerWriter sleepTimerWriter = new SleepTimerWriter(minutes, completion);
        sleepTimerWriter.L$0 = value;
        return sleepTimerWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Minutes are bounded to 0–180 before boxing: 240 is stored as 180 and -5 as 0.
        CoroutineUtils.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(PlayerSettingsKeys.sleepTimerMinutesKey, new Integer(MathUtils.clampInt(this.minutes, 0, 180)));
        return Unit.INSTANCE;
    }
}
