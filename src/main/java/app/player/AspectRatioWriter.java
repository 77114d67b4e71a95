/*
 * Suspend block that saves one AspectRatio choice into DataStore preferences under aspectRatioKey.
 * PlayerSettingsStore builds it with a null completion. invoke calls create to get a fresh copy
 * that holds the MutablePreferences in L$0 and the real completion. It then runs invokeSuspend on
 * that copy, which writes the value and returns Unit without ever suspending.
 */
package app.player;

import androidx.datastore.preferences.core.MutablePreferences;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AspectRatioWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AspectRatio aspectRatio;

    /**
     * Receives the MutablePreferences in create; invokeSuspend reads it, so it must be set before
     * that runs.
     */
    public Object L$0;

    public AspectRatioWriter(AspectRatio aspectRatio, Continuation continuation) {
        super(2, continuation);
        this.aspectRatio = aspectRatio;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object mutablePreferences, Object obj) {
        return ((AspectRatioWriter) create((MutablePreferences) mutablePreferences, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        AspectRatioWriter aspectRatioWriter = new AspectRatioWriter(aspectRatio, completion);
        aspectRatioWriter.L$0 = value;
        return aspectRatioWriter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stores name(), so renaming an AspectRatio constant changes the persisted string.
        CoroutineUtils.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(PlayerSettingsKeys.aspectRatioKey, aspectRatio.name());
        return Unit.INSTANCE;
    }
}
