// kotlin.coroutines.jvm.internal.RestrictedSuspendLambda under its R8 name: ctor(completion), R8 having
// dropped the arity, which is always 2 (a suspend block with a receiver).
package o6;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends RestrictedSuspendLambdaBridge {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public h_2(Continuation completion) {
        super(2, completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);

    @Override
    @SuppressWarnings("rawtypes")
    public Continuation create(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }
}
