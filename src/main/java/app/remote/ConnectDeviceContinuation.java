package app.remote;

public final class ConnectDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaViewModel owner;
    public int label;
    public int firstCounter;
    public int secondCounter;
    public int thirdCounter;
    public Object result;
    public MediaViewModel viewModel;
    public String text;
    public String secondText;
    public int number;

    public ConnectDeviceContinuation(MediaViewModel vM, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vM;
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored first, then the sign bit of label is set, which tells
        // fetchWithRetry it is being resumed rather than freshly called.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchWithRetry(null, 0, null, this);
    }
}
