// Guava's Futures.CallbackListener under its R8 name (an R8 group; kind 0 is the callback listener):
// once the future is done, its value goes to onSuccess, or the failure to onFailure.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class t_2 implements Runnable {
    private final Future<?> future;
    private final FutureCallback<Object> callback;

    @SuppressWarnings("unchecked")
    public t_2(Future<?> future, int kind, FutureCallback<?> callback) {
        this.future = future;
        this.callback = (FutureCallback<Object>) callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
