// kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: ctor(arity, completion).
package o6;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends SuspendLambdaBridge {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public i_2(int arity, Continuation completion) {
        // The arity passes through as given, unlike h_2, which always passes 2.
        super(arity, completion);
    }

    /**
     * Declared abstract again, so each subclass must supply this form.
     */
    @Override
    protected abstract Object invokeSuspend(Object result);

    @Override
    @SuppressWarnings("rawtypes")
    public Continuation create(Object value, Continuation<?> completion) {
        // Delegates unchanged to the library's create.
        return super.create(value, completion);
    }
}
