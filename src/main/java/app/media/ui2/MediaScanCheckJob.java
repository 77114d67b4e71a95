/*
 * Starts a storage scan for a TV view model when three things hold: media permission is granted,
 * aspectState is true, and the view model's SharedPreferences show no completed scan at cache
 * version 2. The job runs once, without suspending.
 */
package app.media.ui2;

import android.content.SharedPreferences;
import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.compose.util.CoroutineUtils;

public final class MediaScanCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ boolean $anyMediaPermissionGranted;
    public final /* synthetic */ MediaViewModel $viewModel;

    /**
     * The view model comes first and the flag last; create keeps this order.
     */
    public MediaScanCheckJob(MediaViewModel mediaViewModel, Continuation continuation, boolean z8) {
        super(2, continuation);
        this.$anyMediaPermissionGranted = z8;
        this.$viewModel = mediaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaScanCheckJob(this.$viewModel, continuation, this.$anyMediaPermissionGranted);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaScanCheckJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        if (this.$anyMediaPermissionGranted) {
            MediaViewModel mediaViewModel = this.$viewModel;
            // aspectState is cast to Boolean and unboxed, so it must hold a non-null Boolean.
            if (mediaViewModel.isTv && ((Boolean) mediaViewModel.aspectState.getValue()).booleanValue()) {
                SharedPreferences sharedPreferences = mediaViewModel.prefs;
                // Missing keys read as false and 0, so fresh preferences start a scan. A stored
                // flag of true with version 1 still scans; only a flag of true with version 2
                // skips the scan.
                if (!sharedPreferences.getBoolean("initial_media_scan_complete", false) || sharedPreferences.getInt("media_cache_version", 0) != 2) {
                    mediaViewModel.scanStorage(true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
