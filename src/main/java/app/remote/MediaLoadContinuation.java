/*
 * Saved state for a suspended MediaViewModel.loadPage call. Four strings, three ints, three
 * objects and the Mutex are kept between suspension points, so a held lock stays known across a
 * resume. invokeSuspend re-enters loadPage with this object.
 */
package app.remote;

public final class MediaLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MediaViewModel viewModel;
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public kotlinx.coroutines.sync.Mutex lock;
    public Object firstObject;
    public Object secondObject;
    public Object thirdObject;
    public Object result;
    public int label;
    public final MediaViewModel owner;

    public MediaLoadContinuation(MediaViewModel v, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = v;
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the nulls and zeros passed next go with a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, null, 0, 0, this);
    }
}
