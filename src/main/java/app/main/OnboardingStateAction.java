/*
 * Coroutine body that only logs the current onboarding flag when app content is shown and the home
 * entry native ad stays deferred. It keeps the activity and a Compose State. The State is read
 * when the body runs, not when the object is built, so the log shows the value at that moment. It
 * never suspends, so invoke runs it once and returns Unit.
 */
package app.main;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;
import app.compose.util.CoroutineUtils;

import android.util.Log;

import com.example.MainActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class OnboardingStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final State onboardingState;

    /**
     * The State is stored as given and passed on unchanged to each copy that create makes.
     */
    public OnboardingStateAction(MainActivity mainActivity, State stateFlow, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.onboardingState = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingStateAction(this.activity, this.onboardingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance with the same activity and State, then runs its body
        // synchronously.
        OnboardingStateAction onboardingStateAction = (OnboardingStateAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onboardingStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        StringBuilder sb = new StringBuilder("Mobile app content shown but onboardingCompleted=");
        // The State must hold a Boolean: a value of any other type throws ClassCastException, and
        // null throws when it is unboxed.
        sb.append(((Boolean) this.onboardingState.getValue()).booleanValue());
        sb.append("; home entry native ad deferred");
        Log.d(mainActivity.tag, sb.toString());
        return Unit.INSTANCE;
    }
}
