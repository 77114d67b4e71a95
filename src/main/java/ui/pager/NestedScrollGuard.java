/*
 * Implements K on s0.a_2 so that it can clear the pager-scrolling and linked-scroll states. This
 * happens only when the guard is not enabled, source is 1, pager scrolling is set and gesture mode
 * is off. It never consumes anything and always returns 0.
 */
package ui.pager;

import androidx.compose.runtime.MutableState;

import app.pdfkit.ui.PdfToolScreenKt;

public final class NestedScrollGuard implements s0.a_2 {
   public final boolean $enabled;
   public final MutableState $gestureMode$delegate;
   public final MutableState $isPagerScrolling$delegate;
   public final MutableState $scrollLinked$delegate;

   public NestedScrollGuard(boolean enabled, MutableState isPagerScrolling, MutableState gestureMode, MutableState scrollLinked) {
      this.$enabled = enabled;
      this.$isPagerScrolling$delegate = isPagerScrolling;
      this.$gestureMode$delegate = gestureMode;
      this.$scrollLinked$delegate = scrollLinked;
   }

   @Override
   public final long K(int source, long available) {
      // An enabled guard, or any source other than 1, skips every state write.
      if (!this.$enabled && source == 1) {
         MutableState pagerScrolling = this.$isPagerScrolling$delegate;
         // Both states are cleared together, and only while gesture mode is false.
         if (PdfToolScreenKt.getBooleanValue(pagerScrolling) && !(Boolean)this.$gestureMode$delegate.getValue()) {
            pagerScrolling.setValue(false);
            PdfToolScreenKt.setLinkedState(this.$scrollLinked$delegate, false);
         }
      }

      // Nothing is consumed.
      return 0L;
   }
}
