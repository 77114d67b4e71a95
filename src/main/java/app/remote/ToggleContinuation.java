/*
 * Saved state for the static MediaViewModel.syncLibrary. A counter, a value, a string and a flag
 * are kept across suspension, and invokeSuspend re-enters syncLibrary with this object.
 */
package app.remote;

public final class ToggleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaViewModel owner;
    public int label;
    public int counter;
    public Object result;
    public MediaViewModel viewModel;
    public Object value;
    public String text;
    public boolean flag;

    public ToggleContinuation(MediaViewModel vM, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vM;
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption, so the false argument goes with a
        // resumed call.
        this.label |= Integer.MIN_VALUE;
        return MediaViewModel.syncLibrary(this.owner, false, this);
    }
}
