/*
 * Stores in a state whether MediaUiUtils.hasMediaReadPermission reports the captured Context as
 * having media read permission, once per run and without suspending. create copies the Context and
 * the state into a new instance bound to the given continuation, and invoke builds and runs that
 * instance straight away.
 */
package app.media.ui2;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.compose.util.MediaUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeviceFlagLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context $appContext;
    public final MutableState $flagState$delegate;

    public DeviceFlagLoader(final Context $appContext, 
                            final MutableState $flagState$delegate, 
                            final Continuation $completion) {
        super(2, $completion);
        this.$appContext = $appContext;
        this.$flagState$delegate = $flagState$delegate;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // Each run overwrites the previous value, so launching the lambda again after the
        // permission changes refreshes the flag.
        this.$flagState$delegate.setValue(MediaUiUtils.hasMediaReadPermission(this.$appContext));
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        return (Continuation) new DeviceFlagLoader(this.$appContext, this.$flagState$delegate, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((DeviceFlagLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
