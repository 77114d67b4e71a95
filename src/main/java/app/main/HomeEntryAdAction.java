/*
 * Coroutine body that decides whether to schedule the home entry native ad once home content is
 * ready. It reads the activity's isViewIntent flag, its externalLaunch flag, its TV check and the
 * launch Intent, and logs the reason for each skip. Only when every check passes does it set
 * externalLaunch and post a TaskRunner with mode 2 to the main looper. It never suspends, so
 * invoke runs it to completion and returns Unit.
 */
package app.main;

import kotlinx.coroutines.CoroutineScope;

import app.compose.util.CoroutineUtils;
import app.dispatch.TaskRunner;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.MainActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class HomeEntryAdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public HomeEntryAdAction(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeEntryAdAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the same activity and runs its body once,
        // synchronously.
        HomeEntryAdAction homeEntryAdAction = (HomeEntryAdAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homeEntryAdAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        if (!mainActivity.isViewIntent) {
            Log.d(mainActivity.tag, "Mobile home content ready; scheduling home entry native ad");
            // externalLaunch doubles as the already-scheduled flag: once it is set at the step
            // below, a later run takes this branch and skips.
            if (mainActivity.externalLaunch || mainActivity.isTelevision()) {
                Log.d(mainActivity.tag, "Skip home entry native schedule: requested=" + mainActivity.externalLaunch + " isTv=" + mainActivity.isTelevision());
            } else {
                Intent intent = mainActivity.getIntent();
                // A null Intent counts as a launch not made from the controller, so scheduling
                // goes on.
                if (intent != null && intent.getBooleanExtra("com.example.extra.OPEN_TV_CONTROLLER", false)) {
                    Log.d(mainActivity.tag, "Skip home entry native schedule: opened from controller notification");
                } else {
                    // The flag is set before posting, so a second run within the 650 ms delay
                    // cannot post a second task.
                    mainActivity.externalLaunch = true;
                    Log.d(mainActivity.tag, "Home entry native ad scheduled after home frame");
                    // Trace: isViewIntent false, externalLaunch false, not a TV, no extra, so the
                    // task runs on the main thread 650 ms after this post.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(mainActivity, 2), 650L);
                }
            }
        } else {
            Log.d(mainActivity.tag, "Skipping home entry native ad due to external media launch");
        }
        return Unit.INSTANCE;
    }
}
