/*
 * Ends a print write that did not succeed by calling the print framework's WriteResultCallback. It
 * checks the cancellation signal to choose between the cancelled and the failed callback. invoke
 * builds a fresh job holding the same signal, callback and error, then runs it at once. The body
 * finishes in one pass.
 */
package ui.pager;

import android.os.CancellationSignal;
import android.print.PrintDocumentAdapter;

import app.compose.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Reports a cancelled or failed print write.
public final class FailWriteJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PrintDocumentAdapter.WriteResultCallback $callback;
   public final Throwable $e;
   public final CancellationSignal $signal;

   public FailWriteJob(CancellationSignal signal, PrintDocumentAdapter.WriteResultCallback callback, Throwable e, Continuation completion) {
      super(2, completion);
      this.$signal = signal;
      this.$callback = callback;
      this.$e = e;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PrintDocumentAdapter.WriteResultCallback callback = this.$callback;
      Throwable error = this.$e;
      return new FailWriteJob(this.$signal, callback, error, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FailWriteJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      // The signal is checked before the error. A cancelled write is reported as cancelled even
      // though an error is held, and the error text is passed on only when there was no
      // cancellation.
      if (this.$signal.isCanceled()) {
         this.$callback.onWriteCancelled();
      } else {
         // getMessage() can be null for a throwable built without a message, and that null goes to
         // the callback as the error text.
         this.$callback.onWriteFailed(this.$e.getMessage());
      }

      return Unit.INSTANCE;
   }
}
