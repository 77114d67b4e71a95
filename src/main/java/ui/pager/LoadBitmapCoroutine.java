/*
 * Produces a bitmap for a uri at a requested target and height. It builds a cache key from those
 * three values and checks BitmapCache.shared first. On a miss, it passes a UriBitmapLoader with
 * the context, uri, sizes and key to BitmapCache.runLocked. Whatever is thrown along the way
 * becomes a failure value, so callers get a boxed result instead of an exception.
 */
package ui.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.compose.util.CoroutineUtils;

import decode.UriBitmapLoader;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Loads a bitmap for a uri, using the shared cache when possible.
public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context $context;
   public final int $height;
   public final int $target;
   public final Uri $uri;
   public Object L$0;

   public LoadBitmapCoroutine(Uri uri, int target, int height, Context context, Continuation completion) {
      super(2, completion);
      this.$uri = uri;
      this.$target = target;
      this.$height = height;
      this.$context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int height = this.$height;
      Context context = this.$context;
      LoadBitmapCoroutine job = new LoadBitmapCoroutine(this.$uri, this.$target, height, context, completion);
      // Keeps the scope passed in, and the body reads it back from L$0.
      job.L$0 = value;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadBitmapCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.L$0;
      Uri uri = this.$uri;
      int target = this.$target;
      int height = this.$height;
      Context context = this.$context;

      Object bitmap;
      try {
         // The key joins uri, target and height with '|'. Target 800 and height 600 give the uri
         // text followed by |800|600, so each requested size of one uri gets its own cache entry.
         StringBuilder builder = new StringBuilder();
         builder.append(uri);
         builder.append('|');
         builder.append(target);
         builder.append('|');
         builder.append(height);
         String key = builder.toString();
         // When the cache already holds the key, no decoding happens.
         bitmap = BitmapCache.shared.getBitmap(key);
         if (bitmap == null) {
            bitmap = (Bitmap)BitmapCache.runLocked(new UriBitmapLoader(context, uri, target, height, key));
         }
      } catch (Throwable e) {
         bitmap = CoroutineUtils.toFailure(e);
      }

      return CoroutineUtils.boxResult(bitmap);
   }
}
