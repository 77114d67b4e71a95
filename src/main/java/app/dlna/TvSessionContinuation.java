package app.dlna;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TvSessionContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final RemoteIndexClient service;

    public TvSessionContinuation(RemoteIndexClient remoteIndexClient, ContinuationImpl continuation) {
        super(continuation);
        this.service = remoteIndexClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the resumed value and sets the sign bit of label before re-entering fetchStatus
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchStatus(null, 0, null, this);
    }
}
