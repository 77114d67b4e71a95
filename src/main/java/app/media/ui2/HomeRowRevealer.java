/*
 * Asks the media view model to clear its autoplay marker for an index when the category is one of
 * three fixed row names. create copies the captured index, category and view model onto a new
 * continuation, and invoke builds that copy and runs it at once. invokeSuspend completes in one
 * pass.
 */
package app.media.ui2;

import app.compose.util.CoroutineUtils;
import app.remote.MediaViewModel;
import collections.CollectionBuilders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeRowRevealer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String category;

    public final MediaViewModel controller;

    public final int index;

    public HomeRowRevealer(final int $index, final String $category,
                           final MediaViewModel $controller, final Continuation completion) {
        super(2, completion);
        this.index = $index;
        this.category = $category;
        this.controller = $controller;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new HomeRowRevealer(this.index, this.category, this.controller, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HomeRowRevealer) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // Example: category "Resume" with index 2 calls clearAutoplayIfCurrent(2), while a
        // category such as "Movies" leaves the view model untouched.
        if (CollectionBuilders.listOf(new String[]{"Home", "Resume", "Continue Watching"}).contains(this.category)) {
            this.controller.clearAutoplayIfCurrent(this.index);
        }
        return Unit.INSTANCE;
    }
}
