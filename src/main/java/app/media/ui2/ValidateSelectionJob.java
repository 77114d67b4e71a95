/*
 * Coroutine body that reads the selected string from a MutableState and sets the view model's
 * isPaused flow to whether the given set contains that string. It runs once per start without
 * suspending and returns Unit.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.remote.MediaViewModel;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValidateSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaViewModel repo;
   public final Set allowed;
   public final MutableState selectedFlow;

   public ValidateSelectionJob(MediaViewModel repo, Set allowed, MutableState selectedFlow, Continuation completion) {
      super(2, completion);
      this.repo = repo;
      this.allowed = allowed;
      this.selectedFlow = selectedFlow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure($result);
      String selected = (String)this.selectedFlow.getValue();
      MutableStateFlow pausedState = this.repo.isPaused;
      Boolean contained = this.allowed.contains(selected);
      // The flow is written on every run, true or false, unlike NavigateHomeJob, which acts only
      // when the value is missing. Setting an equal value on a MutableStateFlow does not emit
      // again, so repeated runs with the same selection cause no new emission.
      pausedState.setValue(contained);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      return new ValidateSelectionJob(this.repo, this.allowed, this.selectedFlow, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ValidateSelectionJob)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
