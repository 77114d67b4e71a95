/*
 * Points the selected index at the pager's first visible item from a coroutine body that finishes
 * in one pass. The result is clamped to the current item range and skipped while auto running or
 * when there are no items.
 */
package ui.pager;

import androidx.compose.runtime.MutableIntState;

import app.compose.util.CoroutineUtils;
import app.pdfkit.ui.PdfToolScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.math.MathUtils;

public final class TrimStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $autoRunning;
   public final MutableIntState $items$delegate;
   public final androidx.compose.foundation.lazy.LazyListState $pagerState;
   public final MutableIntState $selectedIndex$delegate;

   public TrimStateJob(boolean autoRunning, androidx.compose.foundation.lazy.LazyListState pagerState, MutableIntState items, MutableIntState selectedIndex, Continuation completion) {
      super(2, completion);
      this.$autoRunning = autoRunning;
      this.$pagerState = pagerState;
      this.$items$delegate = items;
      this.$selectedIndex$delegate = selectedIndex;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MutableIntState items = this.$items$delegate;
      MutableIntState selectedIndex = this.$selectedIndex$delegate;
      return new TrimStateJob(this.$autoRunning, this.$pagerState, items, selectedIndex, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TrimStateJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      // Checking for a positive item count keeps the clamp's upper bound from becoming -1. With 0
      // items the selected index is left alone.
      if (!this.$autoRunning && this.$items$delegate.getIntValue() > 0) {
         // Keep the selected index inside the current item range.
         int page = MathUtils.clamp(this.$pagerState.getFirstVisibleItemIndex(), 0, this.$items$delegate.getIntValue() - 1);
         // With 5 items and first visible item 7, the clamp gives 4. A first visible item of 2
         // stays 2.
         PdfToolScreenKt.setPageIndex(page, this.$selectedIndex$delegate);
      }

      return Unit.INSTANCE;
   }
}
