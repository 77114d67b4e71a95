/*
 * Coroutine body that runs storage cleanup at most once per 24 hours and then loads the library.
 * The time of the last run is kept in SharedPreferences, so the limit holds across app restarts.
 * Loading the library happens on every run, whether or not cleanup ran.
 */
package app.remote;

import android.app.Application;
import android.content.SharedPreferences;

import data.StorageManager;
import kotlin.ResultKt;

public final class StorageCleanupTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaViewModel viewModel;

    public StorageCleanupTask(MediaViewModel vM, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vM;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StorageCleanupTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StorageCleanupTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        MediaViewModel vM = this.viewModel;
        StorageManager storageManager = vM.analytics;
        Application context = (Application) storageManager.context;
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("vyora_storage_cleanup", 0);
        long currentTimeMillis = System.currentTimeMillis();
        // With no stored value the default is 0, so on the first run the difference is the whole
        // current clock value and cleanup runs.
        long lastRunAt = sharedPreferences.getLong("last_run_at", 0L);
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day. For example, a last run one hour ago
        // leaves 3,600,000, which is below the limit, so cleanup is skipped. A clock set backwards
        // gives a negative difference and also skips.
        if (currentTimeMillis - lastRunAt >= 86400000) {
            storageManager.cleanup(vM.isTv, false);
            // The timestamp is written only after cleanup returns, so a cleanup that throws is
            // tried again on the next run. apply writes the value asynchronously.
            sharedPreferences.edit().putLong("last_run_at", currentTimeMillis).apply();
        }

        // This runs on every path, whether or not cleanup ran.
        vM.loadLibraryItems();

        return kotlin.Unit.INSTANCE;
    }
}
