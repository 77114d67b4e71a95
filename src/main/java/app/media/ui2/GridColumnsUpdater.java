/*
 * Sets the view model's page count from an item count at ten items per page. It skips this when
 * the feature is enabled and the tab name is one of five fixed library tabs. create copies the
 * captured flag, tab name, view model and count onto a new continuation, and invoke builds that
 * copy and runs it at once.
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

public final class GridColumnsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaViewModel controller;

    public final boolean enabled;

    public final String tabName;

    public final int itemCount;

    public GridColumnsUpdater(final boolean $enabled, final String $tabName, final MediaViewModel $controller,
                              final int $itemCount, final Continuation completion) {
        super(2, completion);
        this.enabled = $enabled;
        this.tabName = $tabName;
        this.controller = $controller;
        this.itemCount = $itemCount;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new GridColumnsUpdater(this.enabled, this.tabName, this.controller, this.itemCount, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GridColumnsUpdater) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // The page count is written when enabled is false, whatever the tab, or when the tab name
        // is not in the list, whatever the flag.
        if (!this.enabled || !CollectionBuilders.listOf(new String[]{"Movies", "Videos", "Photos", "Music", "Search"}).contains(this.tabName)) {
            // Rounds up with a floor of one: 0 items give 1, 10 give 1, 11 give 2 and 25 give 3,
            // and negative counts also give 1.
            final int max = Math.max(1, (this.itemCount + 9) / 10);
            this.controller.setPageCount(max);
        }
        return Unit.INSTANCE;
    }
}
