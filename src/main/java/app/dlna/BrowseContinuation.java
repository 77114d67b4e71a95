/*
 * Holds the resume state for a suspended RemoteIndexClient.startSession call. When resumed, it
 * calls startSession again with itself as the continuation and returns either the suspension
 * marker or the boxed result.
 */
package app.dlna;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BrowseContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final RemoteIndexClient service;

    public BrowseContinuation(RemoteIndexClient remoteIndexClient, ContinuationImpl continuation) {
        super(continuation);
        this.service = remoteIndexClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, as in the usual Kotlin
        // coroutine convention, so startSession can tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.service.startSession(null, null, 0, null, null, null, this);
        // A finished call is boxed into a Result; a suspended one is passed through.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
