/*
 * Saved state for a suspended MediaViewModel.verifyPairedDevice call. Two values and a flag are
 * kept across suspension, and invokeSuspend re-enters the method with this object.
 */
package app.remote;

public final class ForwardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaViewModel owner;
    public int label;
    public Object firstValue;
    public Object secondValue;
    public boolean flag;
    public Object result;

    public ForwardContinuation(MediaViewModel vM, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vM;
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so the null and false arguments go with a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyPairedDevice(null, false, this);
    }
}
