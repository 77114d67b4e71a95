/*
 * Produces a page bitmap for a PdfDocumentRenderer. It builds a cache key from the renderer's uri,
 * the page index and the render flags, then asks BitmapCache.shared for it. On a miss, it hands a
 * BitmapLoadTask to BitmapCache.runLocked and uses what that returns. Any throwable on this path
 * becomes a failure value, so the job returns a boxed result instead of throwing.
 */
package ui.pager;

import android.graphics.Bitmap;
import android.net.Uri;

import app.compose.util.CoroutineUtils;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import render.BitmapLoadTask;

// Renders a page bitmap, using the shared cache when possible.
public final class ImageRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $pageIndex;
   public final PdfDocumentRenderer request;
   public Object L$0;

   public ImageRequestCoroutine(PdfDocumentRenderer request, int pageIndex, Continuation completion) {
      super(2, completion);
      this.request = request;
      this.$pageIndex = pageIndex;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ImageRequestCoroutine job = new ImageRequestCoroutine(this.request, this.$pageIndex, completion);
      // Keeps the scope passed in so invokeSuspend can read it back.
      job.L$0 = value;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ImageRequestCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.L$0;
      PdfDocumentRenderer renderer = this.request;
      int pageIndex = this.$pageIndex;

      Object bitmap;
      try {
         Uri uri = renderer.uri;
         int renderFlags = renderer.renderFlags;
         // The key joins uri, page and flags with '|'. Page 3 with flags 1 gives the uri text
         // followed by |3|1, so the same page rendered with other flags is cached apart.
         StringBuilder builder = new StringBuilder();
         builder.append(uri);
         builder.append('|');
         builder.append(pageIndex);
         builder.append('|');
         builder.append(renderFlags);
         String key = builder.toString();
         // A cache hit returns without rendering.
         bitmap = BitmapCache.shared.getBitmap(key);
         if (bitmap == null) {
            bitmap = (Bitmap)BitmapCache.runLocked(new BitmapLoadTask(renderer, pageIndex, key, 1));
         }
      } catch (Throwable e) {
         bitmap = CoroutineUtils.toFailure(e);
      }

      return CoroutineUtils.boxResult(bitmap);
   }
}
