/*
 * Starts the first library load once media permission is granted, but only when the view model is
 * not in TV mode. create rebuilds the job from the captured view model and flag. invokeSuspend
 * makes at most one call, loadInitialLibrary, and never suspends.
 */
package app.media.ui2;

import app.remote.MediaViewModel;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EnsureLoadedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ boolean $anyMediaPermissionGranted;
    public final /* synthetic */ MediaViewModel $viewModel;

    /**
     * The flag comes last in the argument list but is assigned first; create keeps this argument
     * order.
     */
    public EnsureLoadedJob(MediaViewModel mediaViewModel, Continuation continuation, boolean z8) {
        super(2, continuation);
        this.$anyMediaPermissionGranted = z8;
        this.$viewModel = mediaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnsureLoadedJob(this.$viewModel, continuation, this.$anyMediaPermissionGranted);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((EnsureLoadedJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // Without permission, or on a TV view model, nothing is called, so this job starts no
        // load.
        if (this.$anyMediaPermissionGranted) {
            MediaViewModel mediaViewModel = this.$viewModel;
            if (!mediaViewModel.isTv) {
                mediaViewModel.loadInitialLibrary();
            }
        }
        return Unit.INSTANCE;
    }
}
