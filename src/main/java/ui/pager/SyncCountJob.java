/*
 * Brings a stored page count in line with the current item count from a coroutine body that
 * finishes in one pass. When the two counts differ, it copies the item count into totalPages. If
 * the scrollLinked flag captured at build time is true, it then resets zoom state through
 * PdfToolScreenKt.resetZoomState on three float states. A run after the counts already match
 * writes nothing.
 */
package ui.pager;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import app.compose.util.CoroutineUtils;
import app.pdfkit.ui.PdfToolScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableIntState $items$delegate;
   public final boolean $scrollLinked;
   public final MutableFloatState $scrollLinked$delegate;
   public final MutableFloatState $scrollLinked$inlined;
   public final MutableFloatState $scrollLinked$inlined2;
   public final MutableIntState $totalPages$delegate;

   public SyncCountJob(boolean scrollLinked, MutableIntState items, MutableIntState totalPages, MutableFloatState scrollLinkedState, MutableFloatState scrollLinkedFirst, MutableFloatState scrollLinkedSecond, Continuation completion) {
      super(2, completion);
      this.$scrollLinked = scrollLinked;
      this.$items$delegate = items;
      this.$totalPages$delegate = totalPages;
      this.$scrollLinked$delegate = scrollLinkedState;
      this.$scrollLinked$inlined = scrollLinkedFirst;
      this.$scrollLinked$inlined2 = scrollLinkedSecond;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // create passes the same states and flag to a new job, and the scope argument is not kept.
      MutableFloatState first = this.$scrollLinked$inlined;
      MutableFloatState second = this.$scrollLinked$inlined2;
      return new SyncCountJob(this.$scrollLinked, this.$items$delegate, this.$totalPages$delegate, this.$scrollLinked$delegate, first, second, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SyncCountJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      // Suppose items is 12 and totalPages is 10. Then totalPages becomes 12, and the zoom reset
      // follows if the flag is set. With equal counts, neither happens.
      if (this.$items$delegate.getIntValue() != this.$totalPages$delegate.getIntValue()) {
         this.$totalPages$delegate.setIntValue(this.$items$delegate.getIntValue());
         // Zoom is reset only on a real count change, never on a run where the counts already
         // agree.
         if (this.$scrollLinked) {
            PdfToolScreenKt.resetZoomState(this.$scrollLinked$delegate, this.$scrollLinked$inlined, this.$scrollLinked$inlined2);
         }
      }

      return Unit.INSTANCE;
   }
}
