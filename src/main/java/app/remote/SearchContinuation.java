/*
 * Saved state for a suspended MediaViewModel.connectAndVerify call. Two counters, two strings and
 * a flag are kept across suspension, and invokeSuspend re-enters connectAndVerify with this
 * object.
 */
package app.remote;

public final class SearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaViewModel owner;
    public int label;
    public int firstCounter;
    public int secondCounter;
    public Object result;
    public MediaViewModel viewModel;
    public String text;
    public String secondText;
    public boolean flag;

    public SearchContinuation(MediaViewModel vM, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vM;
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption for connectAndVerify.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connectAndVerify(false, null, 0, this);
    }
}
