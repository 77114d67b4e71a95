/*
 * Saved state for a suspended PairingClock.delay call. The two long fields and the clock reference
 * survive suspension, and invokeSuspend re-enters delay with this object.
 */
package app.remote;

import pairing.PairingClock;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PairingClock owner;
    public int label;
    public PairingClock clock;
    public long firstTime;
    public long secondTime;
    public Object result;

    public DelayContinuation(PairingClock pairingClock, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = pairingClock;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, so the 0 passed as the delay goes with a
        // resumed call, not a new one.
        this.label |= Integer.MIN_VALUE;
        long j = 0;
        return this.owner.delay(j, this);
    }
}
