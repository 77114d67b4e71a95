/*
 * Asks a FocusRequester to take focus from a one-pass coroutine body. Any throwable from that
 * request is discarded, so the job always ends with Unit.
 */
package ui.pager;

import app.compose.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusRequester;

// Closes the resource and swallows any failure.
public final class SafeCloseJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FocusRequester $desc;
   public Object L$0;

   public SafeCloseJob(FocusRequester desc, Continuation completion) {
      super(2, completion);
      this.$desc = desc;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SafeCloseJob job = new SafeCloseJob(this.$desc, completion);
      job.L$0 = value;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SafeCloseJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.L$0;
      FocusRequester desc = this.$desc;

      try {
         desc.requestFocus();
      } catch (Throwable e) {
         // The failure value built from the throwable is dropped, so the error is neither rethrown
         // nor passed on.
         CoroutineUtils.toFailure(e);
      }

      return Unit.INSTANCE;
   }
}
