/*
 * Holds the state of a suspended renderPage call on a PdfDocumentRenderer. On resume it stores the
 * result, marks label, and calls renderPage again with itself.
 */
package ui.pager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageRequestContinuation extends ContinuationImpl {
   public Object L$0;
   public int label;
   public final PdfDocumentRenderer this$0;

   public ImageRequestContinuation(PdfDocumentRenderer renderer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = renderer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.L$0 = result;
      // Flags the continuation as resumed so the callee picks it up again.
      this.label |= Integer.MIN_VALUE;
      Object bitmap = this.this$0.renderPage(0, this);
      // The suspended marker passes upward unchanged, and any other value comes back boxed.
      if (bitmap == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return bitmap;
      }

      return app.dlna.ResultBox.box(bitmap);
   }
}
