/*
 * Saved state for the static MediaViewModel.playMediaItem. The item, two strings, a flag and a
 * time value survive suspension, and invokeSuspend re-enters playMediaItem with this object.
 */
package app.remote;

import com.example.domain.model.MediaItem;

public final class MediaItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MediaViewModel viewModel;
    public MediaItem item;
    public String text;
    public String secondText;
    public boolean flag;
    public long time;
    public Object result;
    public int label;
    public final MediaViewModel owner;

    public MediaItemContinuation(MediaViewModel vM, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vM;
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption of playMediaItem.
        this.label |= Integer.MIN_VALUE;
        return MediaViewModel.playMediaItem(this.owner, this);
    }
}
