/*
 * Tells the print framework's WriteResultCallback that a write finished, from a coroutine body
 * that runs once per invoke. invoke copies the callback into a new job and runs it straight away
 * without suspending.
 */
package ui.pager;

import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import app.compose.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Reports a finished print write covering all pages.
public final class FinishWriteJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PrintDocumentAdapter.WriteResultCallback $callback;

   public FinishWriteJob(PrintDocumentAdapter.WriteResultCallback callback, Continuation completion) {
      super(2, completion);
      this.$callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PrintDocumentAdapter.WriteResultCallback callback = this.$callback;
      return new FinishWriteJob(callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FinishWriteJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      // ALL_PAGES reports that the written output covers every page rather than a listed subset. A
      // new one-element array is built each run.
      PageRange[] ranges = new PageRange[]{PageRange.ALL_PAGES};
      this.$callback.onWriteFinished(ranges);
      return Unit.INSTANCE;
   }
}
