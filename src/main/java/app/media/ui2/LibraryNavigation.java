/*
 * Calls navigateTo on the captured MediaViewModel with the route string "library" each time it
 * runs, finishing without suspending.
 */
package app.media.ui2;

import app.compose.util.CoroutineUtils;
import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LibraryNavigation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaViewModel $viewModel;

    public LibraryNavigation(final MediaViewModel $viewModel, final Continuation $completion) {
        super(2, $completion);
        this.$viewModel = $viewModel;
    }

    @Override public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        this.$viewModel.navigateTo("library");
        return Unit.INSTANCE;
    }

    /**
     * create ignores its first argument and copies only the view model, so every launch navigates
     * the same view model; invoke runs the new instance with Unit as the resume value.
     */
    @Override public Continuation create(Object value, Continuation $completion) {
        return (Continuation) new LibraryNavigation(this.$viewModel, $completion);
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((LibraryNavigation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
