/*
 * Grabs one video frame at a given time and saves it as a JPEG in MediaStore's shared images,
 * returning a message string that reports the outcome. MediaMetadataRetriever opens a content URI,
 * an HTTP or HTTPS URL, or a plain path. The image is written through ContentResolver and, on API
 * 29 and above, kept pending until its bytes are complete. Any throw inside the main block becomes
 * a fixed message instead of an exception, and the retriever is released on every path after it is
 * created.
 */
package app.media.ui2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import app.collections.ImmutableEmptyMap;
import app.compose.util.CloseableUtils;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.OutputStream;

public final class ScreenshotSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Context $context;
    public final /* synthetic */ long $timeMillis;
    public final /* synthetic */ String $videoPath;
    /**
     * Holds the scope object that create receives; invokeSuspend reads it back as a
     * CoroutineScope.
     */
    public /* synthetic */ Object L$0;

    public ScreenshotSaver(String str, Context context, long j, Continuation continuation) {
        super(2, continuation);
        this.$videoPath = str;
        this.$context = context;
        this.$timeMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance with the same path, context and time, then stores the
        // scope object passed in.
        ScreenshotSaver screenshotSaver = new ScreenshotSaver(this.$videoPath, this.$context, this.$timeMillis, continuation);
        screenshotSaver.L$0 = obj;
        return screenshotSaver;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenshotSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String videoPath = this.$videoPath;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String message;
        try {
            Context context = this.$context;
            if (StringsKt.startsWith(videoPath, "content://", true)) {
                retriever.setDataSource(context, Uri.parse(videoPath));
            } else if (!StringsKt.startsWith(videoPath, "http://", true) && !StringsKt.startsWith(videoPath, "https://", true)) {
                retriever.setDataSource(videoPath);
            } else {
                retriever.setDataSource(videoPath, ImmutableEmptyMap.INSTANCE);
            }
            long timeMillis = this.$timeMillis;
            // getFrameAtTime takes microseconds, so 1500 ms becomes 1,500,000, and a negative time
            // is treated as 0. Option 2 is MediaMetadataRetriever.OPTION_CLOSEST_SYNC: the sync
            // frame nearest that time.
            Bitmap frameAtTime = retriever.getFrameAtTime((timeMillis < 0L ? 0L : timeMillis) * 1000L, 2);
            if (frameAtTime == null) {
                message = "Could not capture this video frame";
            } else {
                // The display name embeds the current time in milliseconds, giving names of the
                // form Framebox_<millis>.jpg.
                String displayName = "Framebox_" + System.currentTimeMillis() + ".jpg";
                ContentValues values = new ContentValues();
                values.put("_display_name", displayName);
                values.put("mime_type", "image/jpeg");
                int sdkInt = Build.VERSION.SDK_INT;
                // relative_path and is_pending are used only from API 29. The pending flag hides
                // the new row from other apps until the write finishes.
                if (sdkInt >= 29) {
                    values.put("relative_path", Environment.DIRECTORY_PICTURES + "/Framebox");
                    values.put("is_pending", Integer.valueOf(1));
                }
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    message = "Could not create screenshot file";
                } else {
                    boolean saved = false;
                    try {
                        OutputStream stream = contentResolver.openOutputStream(uri);
                        // A null stream leaves saved false, so the inserted row is deleted below.
                        if (stream != null) {
                            boolean compressed;
                            try {
                                // Quality is 94 out of 100. compress returns false when encoding
                                // fails, and that counts as not saved.
                                compressed = frameAtTime.compress(Bitmap.CompressFormat.JPEG, 94, stream);
                            } catch (Throwable e) {
                                // Close the stream, keeping the original failure
                                CloseableUtils.closeFinally(stream, e);
                                // The rethrown error lands in the catch below and turns into saved
                                // = false.
                                throw e;
                            }
                            stream.close();
                            saved = compressed;
                        }
                    } catch (Throwable e) {
                        saved = false;
                    }
                    // The bitmap is recycled once writing is over, whether or not it succeeded,
                    // and must not be used after this line.
                    frameAtTime.recycle();
                    if (!saved) {
                        // Deleting the row on failure keeps an empty or half-written image out of
                        // the collection.
                        contentResolver.delete(uri, null, null);
                        message = "Could not save screenshot";
                    } else {
                        if (sdkInt >= 29) {
                            // Clearing the values first means the update sends only is_pending =
                            // 0, which publishes the finished image.
                            values.clear();
                            values.put("is_pending", Integer.valueOf(0));
                            contentResolver.update(uri, values, null, null);
                        }
                        message = "Screenshot saved to Pictures/Framebox";
                    }
                }
            }
        } catch (Throwable e) {
            // Any throw in the main block, such as setDataSource rejecting the source, ends with
            // this message.
            message = "Screenshot is not supported for this media source";
        }
        // A failing release does not change the result
        try {
            retriever.release();
        } catch (Throwable e) {
            CoroutineUtils.createFailure(e);
        }
        // The caller gets one of five messages. Only "Screenshot saved to Pictures/Framebox" means
        // a file was written.
        return message;
    }
}
