/*
 * Coroutine body that, when online loading is not allowed, releases the stored native ad and
 * resets the retry count; when loading is allowed it does nothing. It never suspends and returns
 * Unit.
 */
package app.ads;

import androidx.compose.runtime.MutableState;

import app.compose.util.CoroutineUtils;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class NativeAdResetter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $canLoadOnline;
   public final MutableState $nativeAd;
   public final MutableState $retryCount;

   public NativeAdResetter(boolean canLoadOnline, MutableState nativeAd, MutableState retryCount, Continuation completion) {
      super(2, completion);
      this.$canLoadOnline = canLoadOnline;
      this.$nativeAd = nativeAd;
      this.$retryCount = retryCount;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NativeAdResetter(this.$canLoadOnline, this.$nativeAd, this.$retryCount, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NativeAdResetter)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.checkResult(result);
      if (!this.$canLoadOnline) {
         // a() is called on the ad while the cell still references it. The cell is then set to
         // null, so later reads find no ad.
         MutableState cell = this.$nativeAd;
         NativeAd nativeAd = (NativeAd)cell.getValue();
         if (nativeAd != null) {
            nativeAd.a();
         }

         cell.setValue((Object)null);
         // A retry check of the form count < limit, as in NativeAdStateCallback, then starts again
         // from zero: with a limit of 3, retries are allowed again at counts 0, 1 and 2.
         this.$retryCount.setValue(0);
      }

      return Unit.INSTANCE;
   }
}
