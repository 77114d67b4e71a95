/*
 * Coroutine body that opens one captured Uri through the view model. It always passes true as the
 * first argument of openMediaUri, and the Uri is fixed when the task is built.
 */
package app.remote;

import android.net.Uri;

import kotlin.ResultKt;

public final class OpenUriTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Uri uri;
    public final MediaViewModel viewModel;

    public OpenUriTask(MediaViewModel vM, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.viewModel = vM;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a new instance carrying the same Uri and view model.
        return new OpenUriTask(this.viewModel, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenUriTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked for failure before the Uri is opened, so a failed resume
        // never reaches openMediaUri.
        ResultKt.throwOnFailure(result);
        Uri uri = this.uri;
        MediaViewModel vM = this.viewModel;
        // The first argument is true for every Uri this task opens.
        vM.openMediaUri(true, uri);
        return kotlin.Unit.INSTANCE;
    }
}
