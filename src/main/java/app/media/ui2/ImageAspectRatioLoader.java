package app.media.ui2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.example.domain.model.MediaItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.compose.util.CoroutineUtils;
import app.compose.util.MediaUiUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import text.StringChecks;

public final class ImageAspectRatioLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final MediaItem item;

    public ImageAspectRatioLoader(final Context $context, final MediaItem $item,
                                  final Continuation completion) {
        super(2, completion);
        this.context = $context;
        this.item = $item;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ImageAspectRatioLoader(this.context, this.item, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageAspectRatioLoader) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Decodes only the image bounds and returns width / height, or null when unknown or on failure.
     */
    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        final Context context = this.context;
        final MediaItem item = this.item;
        Object outcome;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
            // allocates no bitmap, so even very large images are cheap to measure.
            options.inJustDecodeBounds = true;
            final InputStream stream;
            if (StringChecks.startsWith(item.getPath(), "content://", true)) {
                stream = context.getContentResolver().openInputStream(Uri.parse(item.getPath()));
            } else {
                stream = new FileInputStream(new File(item.getPath()));
            }
            // On a decode error the stream is closed with that error passed along, and the error
            // is rethrown to the outer catch. On success the stream is closed with null.
            try {
                BitmapFactory.decodeStream(stream, null, options);
            } catch (final Throwable error) {
                MediaUiUtils.closeQuietly(stream, error);
                throw error;
            }
            MediaUiUtils.closeQuietly(stream, null);
            // BitmapFactory leaves -1 in the sizes when it cannot read the header, so any
            // non-positive side gives null. For example, 1920 by 1080 gives about 1.778.
            if (options.outWidth > 0 && options.outHeight > 0) {
                outcome = (float) options.outWidth / options.outHeight;
            } else {
                outcome = null;
            }
        } catch (final Throwable error) {
            // Errors from opening, decoding or closing end up here as a failure value, which the
            // return below turns into null.
            outcome = CoroutineUtils.createFailure(error);
        }
        return (Float) (!(outcome instanceof Result.Failure) ? outcome : null);
    }
}
