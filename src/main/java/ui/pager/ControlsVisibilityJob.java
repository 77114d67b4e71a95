/*
 * Opens or closes the pager's controls from a coroutine body that finishes in one pass. It reads
 * the controlsRequest and controlsExpanded states and writes the visibility states to match. While
 * autoRunning is true it changes nothing. A pending request opens the controls, hides the tools
 * and clears zoomHeight. Otherwise, controls that are expanded get closed and the tools shown
 * again.
 */
package ui.pager;

import androidx.compose.runtime.MutableState;

import app.compose.util.CoroutineUtils;
import app.pdfkit.ui.PdfToolScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ControlsVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $autoRunning$inlined;
   public final MutableState $controlsExpanded$delegate$inlined;
   public final MutableState $controlsRequest$delegate$inlined;
   public final MutableState $controlsVisible$delegate$inlined;
   public final MutableState $defaultControlsHeight$delegate$inlined;
   public final MutableState $toolsHeight$delegate$inlined;
   public final MutableState $zoomHeight$delegate$inlined;

   public ControlsVisibilityJob(boolean autoRunning, MutableState controlsRequest, MutableState controlsExpanded, MutableState controlsVisible, MutableState defaultControlsHeight, MutableState toolsHeight, MutableState zoomHeight, Continuation completion) {
      super(2, completion);
      this.$autoRunning$inlined = autoRunning;
      this.$controlsRequest$delegate$inlined = controlsRequest;
      this.$controlsExpanded$delegate$inlined = controlsExpanded;
      this.$controlsVisible$delegate$inlined = controlsVisible;
      this.$defaultControlsHeight$delegate$inlined = defaultControlsHeight;
      this.$toolsHeight$delegate$inlined = toolsHeight;
      this.$zoomHeight$delegate$inlined = zoomHeight;
   }

   /**
    * Builds a new job over the same captured states. The scope argument is dropped, since the body
    * never needs it.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ControlsVisibilityJob(this.$autoRunning$inlined, this.$controlsRequest$delegate$inlined, this.$controlsExpanded$delegate$inlined, this.$controlsVisible$delegate$inlined, this.$defaultControlsHeight$delegate$inlined, this.$toolsHeight$delegate$inlined, this.$zoomHeight$delegate$inlined, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ControlsVisibilityJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The suspended marker is never returned, because the body has no suspension point.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      // autoRunning is fixed when the job is built, so a job built while auto running does nothing
      // at all.
      if (!this.$autoRunning$inlined) {
         if ((Boolean)this.$controlsRequest$delegate$inlined.getValue()) {
            this.$controlsExpanded$delegate$inlined.setValue(true);
            this.$controlsVisible$delegate$inlined.setValue(true);
            this.$defaultControlsHeight$delegate$inlined.setValue(true);
            PdfToolScreenKt.setVisibleState(this.$toolsHeight$delegate$inlined, false);
            // Only the opening path clears zoomHeight, and closing leaves whatever value it holds.
            this.$zoomHeight$delegate$inlined.setValue(null);
         } else if ((Boolean)this.$controlsExpanded$delegate$inlined.getValue()) {
            this.$controlsExpanded$delegate$inlined.setValue(false);
            this.$controlsVisible$delegate$inlined.setValue(false);
            this.$defaultControlsHeight$delegate$inlined.setValue(false);
            PdfToolScreenKt.setVisibleState(this.$toolsHeight$delegate$inlined, true);
         }
      }

      return Unit.INSTANCE;
   }
}
