/*
 * Coroutine body that reads the current string from a MutableState and, when the given collection
 * does not contain it, asks the MediaViewModel to select the "Home" option. It does this once per
 * start, without suspending, and returns Unit.
 */
package app.media.ui2;

import java.util.Collection;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigateHomeJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Collection allowedSet;
   public final MediaViewModel repo;
   public final MutableState flow;

   public NavigateHomeJob(Collection allowedSet, MediaViewModel repo, MutableState flow, Continuation completion) {
      super(2, completion);
      this.allowedSet = allowedSet;
      this.repo = repo;
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure($result);
      String current = (String)this.flow.getValue();
      // The check uses the collection's own contains, so the equality rules come from the
      // collection passed in; a value that is present leaves the selection untouched.
      boolean allowed = this.allowedSet.contains(current);
      if (!allowed) {
         this.repo.selectOption("Home");
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      // The copy shares the same collection, view model and state, so every run reads the state
      // fresh rather than a value taken at construction.
      return new NavigateHomeJob(this.allowedSet, this.repo, this.flow, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((NavigateHomeJob)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
