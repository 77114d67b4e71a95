/*
 * Hides the system bars through PlayerScreenKt when the primary flag reads false or the secondary
 * flag reads true, and otherwise does nothing. create copies the two states and the context onto a
 * new continuation, and invoke builds that copy and runs it at once. invokeSuspend completes in
 * one pass.
 */
package app.media.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.media.ui.PlayerScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final MutableState secondaryState;

    public final MutableState primaryState;

    public SettingsRefresher(final MutableState $primaryState, final MutableState $secondaryState,
                             final Context $context, final Continuation completion) {
        super(2, completion);
        this.primaryState = $primaryState;
        this.secondaryState = $secondaryState;
        this.context = $context;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SettingsRefresher(this.primaryState, this.secondaryState, this.context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsRefresher) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the coroutine was resumed with is rethrown before either flag is read.
        CoroutineUtils.throwOnFailure($result);
        // Primary false hides the bars whatever the secondary flag says; primary true hides them
        // only when secondary is true. Nothing here shows the bars again.
        if (!PlayerScreenKt.readFlagState(this.primaryState) || PlayerScreenKt.readBooleanState(this.secondaryState)) {
            PlayerScreenKt.hideSystemBars(this.context);
        }
        return Unit.INSTANCE;
    }
}
