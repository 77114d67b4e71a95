/*
 * Coroutine body that copies the subtitle enabled flag from the player preferences held in a
 * MutableState into the view model's browse state, once per start and without suspending.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.player.AdvancedPlayerPreferences;
import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaViewModel repo;
   public final MutableState countFlow;

   public RefreshCountJob(MediaViewModel repo, MutableState countFlow, Continuation completion) {
      super(2, completion);
      this.repo = repo;
      this.countFlow = countFlow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure($result);
      // The state value is cast to AdvancedPlayerPreferences. A value of another type throws
      // ClassCastException, and a null value throws NullPointerException at the subtitle field;
      // either one ends the coroutine.
      this.repo.browseState.setSubtitlesEnabled(((AdvancedPlayerPreferences)this.countFlow.getValue()).subtitle.enabled);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      // Each copy reads the state anew when it runs, so the flag reflects the preferences at that
      // moment.
      return new RefreshCountJob(this.repo, this.countFlow, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((RefreshCountJob)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
