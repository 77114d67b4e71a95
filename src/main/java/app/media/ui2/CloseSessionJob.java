/*
 * Coroutine body that moves focus to the given FocusRequester when it starts. Any Throwable from
 * requestFocus is caught and handed to CoroutineUtils.reportError, so the coroutine still
 * completes with Unit. invoke builds a fresh copy through create, which carries the same requester
 * and stores its first argument in session, then runs that copy straight to the end without
 * suspending.
 */
package app.media.ui2;

import app.compose.util.CoroutineUtils;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FocusRequester closer;
   public Object session;

   /**
    * Arity 2 matches the two-argument invoke, which takes a scope value and a continuation.
    */
   public CloseSessionJob(FocusRequester closer, Continuation completion) {
      super(2, completion);
      this.closer = closer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure($result);
      CoroutineScope scope = (CoroutineScope)this.session;

      try {
         this.closer.requestFocus();
      } catch (Throwable error) {
         CoroutineUtils.reportError(error);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      CloseSessionJob job = new CloseSessionJob(this.closer, $completion);
      job.session = value;
      return job;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((CloseSessionJob)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
