/*
 * Holds the state of a suspended PdfToolScreenKt.loadImageFromUri call. On resume it stores the
 * result, marks label, and calls loadImageFromUri again with null and zero arguments plus itself.
 */
package ui.pager;

import android.content.Context;
import android.net.Uri;

import app.pdfkit.ui.PdfToolScreenKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBitmapContinuation extends ContinuationImpl {
   public Context L$0;
   public Uri L$1;
   public int I$0;
   public int I$1;
   public int label;
   public Object result;

   public LoadBitmapContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed so the callee picks it up again.
      this.label |= Integer.MIN_VALUE;
      Object value = PdfToolScreenKt.loadImageFromUri((Context)null, (Uri)null, 0, 0, null, this);
      // A suspended marker is handed back as is, and any other value is boxed.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : app.dlna.ResultBox.box(value);
   }
}
