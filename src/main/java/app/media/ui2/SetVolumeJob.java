/*
 * Coroutine body that, when the enabled flag is false, writes count into a MutableIntState after
 * raising it to at least 1; when the flag is true it does nothing. The flag and count are fixed at
 * construction and carried into each copy made by create.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocal;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetVolumeJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public final int count;
   public final MutableIntState volume;

   public SetVolumeJob(boolean enabled, int count, MutableIntState volume, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
      this.count = count;
      this.volume = volume;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure($result);
      if (!this.enabled) {
         int value = this.count;
         // Clamps to a minimum of 1: a count of 0 or -3 stores 1, while 5 stores 5; there is no
         // upper bound.
         if (value < 1) {
            value = 1;
         }

         // Read for its class-initialization side effect.
         CompositionLocal ambientLocal = AmbientScreens.ambientLocal;
         this.volume.setIntValue(value);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      // The copy keeps the captured values, so a different count needs a new job instance.
      return new SetVolumeJob(this.enabled, this.count, this.volume, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SetVolumeJob)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
