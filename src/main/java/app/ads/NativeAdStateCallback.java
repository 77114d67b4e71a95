/*
 * Ad event listener with two modes, fixed by which constructor is used. Kind 0 keeps a Boolean
 * flag in its cell: true on onAdRequested and false on onAdLoaded. Kind 1 keeps a NativeAd, which
 * onAdLoaded releases and clears. In both kinds, onAdLoaded then checks whether reloadOnFailure is
 * set and the counter is below maxRetries. If so, it posts a task to the main thread that adds one
 * to the counter after retryDelayMillis.
 */
package app.ads;

import adkit.AdEventListener;
import D3.k_2;

import androidx.compose.runtime.MutableState;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdStateCallback extends AdEventListener {
   public final int kind;
   public final MutableState adState;
   public final boolean reloadOnFailure;
   public final int maxRetries;
   public final long retryDelayMillis;
   public final MutableState retryCounter;

   /**
    * The two constructors differ only in parameter order; this order gives kind 0.
    */
   public NativeAdStateCallback(MutableState adState, boolean reloadOnFailure, int maxRetries, long retryDelayMillis, MutableState retryCounter) {
      super();
      this.kind = 0;
      this.adState = adState;
      this.reloadOnFailure = reloadOnFailure;
      this.maxRetries = maxRetries;
      this.retryDelayMillis = retryDelayMillis;
      this.retryCounter = retryCounter;
   }

   /**
    * This order gives kind 1.
    */
   public NativeAdStateCallback(boolean reloadOnFailure, int maxRetries, long retryDelayMillis, MutableState adState, MutableState retryCounter) {
      super();
      this.kind = 1;
      this.reloadOnFailure = reloadOnFailure;
      this.maxRetries = maxRetries;
      this.retryDelayMillis = retryDelayMillis;
      this.adState = adState;
      this.retryCounter = retryCounter;
   }

   @Override
   public final void onAdLoaded(k_2 error) {
      switch(this.kind) {
      case 0:
         this.adState.setValue(false);
         // Example: maxRetries 3 with counter 2 schedules an increment to 3, and the next event
         // sees 3, which is not below 3, so nothing is scheduled. The counter is read now but
         // bumped only after the delay.
         if (this.reloadOnFailure && ((Number)this.retryCounter.getValue()).intValue() < this.maxRetries) {
            (new Handler(Looper.getMainLooper())).postDelayed(new CounterIncrementTask(this.retryCounter, 0), this.retryDelayMillis);
         }
         break;
      default:
         boolean retry = false;
         MutableState cell = this.adState;
         NativeAd nativeAd = (NativeAd)cell.getValue();
         if (nativeAd != null) {
            nativeAd.a();
         }

         cell.setValue((Object)null);
         // Same limit rule as kind 0, checked after the ad has been released and cleared.
         if (this.reloadOnFailure && ((Number)this.retryCounter.getValue()).intValue() < this.maxRetries) {
            retry = true;
         }

         if (retry) {
            (new Handler(Looper.getMainLooper())).postDelayed(new CounterIncrementTask(this.retryCounter, 2), this.retryDelayMillis);
         }
      }

   }

   @Override
   public void onAdRequested() {
      switch(this.kind) {
      case 0:
         // Case 0 falls into the empty default, so nothing else runs; kind 1 ignores requests.
         this.adState.setValue(true);
      default:
      }
   }
}
