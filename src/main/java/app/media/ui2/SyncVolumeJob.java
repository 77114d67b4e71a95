/*
 * Coroutine body that brings a MutableIntState to a target value and, on each change, records in a
 * second MutableState whether the value moved up or down. Equal values leave both states
 * untouched, so the holder keeps the last direction.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncVolumeJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int target;
   public final MutableIntState volumeState;
   public final MutableState volumeHolder;

   public SyncVolumeJob(int target, MutableIntState volumeState, MutableState volumeHolder, Continuation completion) {
      super(2, completion);
      this.target = target;
      this.volumeState = volumeState;
      this.volumeHolder = volumeHolder;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure($result);
      // Read for its class-initialization side effect.
      CompositionLocal ambientLocal = AmbientScreens.ambientLocal;
      if (this.target != this.volumeState.getIntValue()) {
         // 1 when the volume goes up, -1 when it goes down
         Integer direction = this.target > this.volumeState.getIntValue() ? 1 : -1;
         this.volumeHolder.setValue(direction);
         this.volumeState.setIntValue(this.target);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      // The copy carries the same target and both states, so each run compares against the volume
      // as it is at that moment.
      return new SyncVolumeJob(this.target, this.volumeState, this.volumeHolder, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SyncVolumeJob)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
