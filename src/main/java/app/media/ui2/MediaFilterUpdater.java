/*
 * Rebuilds the list of offered library categories from the feature-visibility settings. It resets
 * the view model's filter to "All" when the current category is no longer offered. create copies
 * the view model and the two states onto a new continuation, and invoke builds that copy and runs
 * it at once.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.util.CoroutineUtils;
import app.compose.util.LibraryUi;
import app.remote.MediaViewModel;
import app.storage.FeatureVisibilitySettings;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MediaFilterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState selectedState;

    public final MutableState categoryState;

    public final MediaViewModel controller;

    public MediaFilterUpdater(final MediaViewModel $controller, final MutableState $selectedState,
                              final MutableState $categoryState, final Continuation completion) {
        super(2, completion);
        this.controller = $controller;
        this.selectedState = $selectedState;
        this.categoryState = $categoryState;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new MediaFilterUpdater(this.controller, this.selectedState, this.categoryState, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MediaFilterUpdater) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        final ListBuilder list = new ListBuilder();
        // "All" always leads, followed by Movies, Videos, Music and Photos in that order for each
        // flag that is on.
        list.add("All");
        // The settings state must hold a FeatureVisibilitySettings, and each flag is read through
        // a fresh getValue.
        final State settings = this.selectedState;
        if (((FeatureVisibilitySettings) settings.getValue()).getMovies()) {
            list.add("Movies");
        }
        if (((FeatureVisibilitySettings) settings.getValue()).getVideos()) {
            list.add("Videos");
        }
        if (((FeatureVisibilitySettings) settings.getValue()).getMusic()) {
            list.add("Music");
        }
        if (((FeatureVisibilitySettings) settings.getValue()).getPhotos()) {
            list.add("Photos");
        }
        // Example: with only Music on, the list is All, Music. A current category of "Movies"
        // resets the filter to "All", while "Music" or "All" keeps it.
        if (!LibraryUi.build(list).contains((String) this.categoryState.getValue())) {
            this.controller.setFilter("All");
        }
        return Unit.INSTANCE;
    }
}
