/*
 * Saved state for the static MediaViewModel.resolvePairedServer. The current PairedDevice and an
 * Iterator are kept, so a walk over devices can suspend and carry on with the same iterator.
 * invokeSuspend re-enters resolvePairedServer with this object.
 */
package app.remote;

import com.example.domain.model.PairedDevice;

import java.util.Iterator;

public final class PairedDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaViewModel owner;
    public int label;
    public Object result;
    public MediaViewModel viewModel;
    public PairedDevice device;
    public Iterator iterator;
    public boolean flag;

    public PairedDeviceContinuation(MediaViewModel vM, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vM;
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as a resumption.
        this.label |= Integer.MIN_VALUE;
        return MediaViewModel.resolvePairedServer(this.owner, null, false, this);
    }
}
