/*
 * Listener that keeps one loaded native ad in a state cell: each new ad replaces the old one after
 * a() is called on the old one. Kind 0 also writes a debug log line. The same class serves as a
 * result callback whose cell holds a Function1.
 */
package app.ads;

import androidx.compose.runtime.MutableState;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Bb;

import kotlin.jvm.functions.Function1;
import nativeads.NativeLoadedListener;
import results.ResultCallback;

public final class NativeAdLoadListener implements NativeLoadedListener, ResultCallback {
   public final int kind;
   public final MutableState adState;

   public NativeAdLoadListener(MutableState adState, int kind) {
      this.kind = kind;
      this.adState = adState;
   }

   @Override
   public void onAdLoaded(Bb ad) {
      switch(this.kind) {
      case 0:
         MutableState homeCell = this.adState;
         NativeAd previous = (NativeAd)homeCell.getValue();
         // The previous ad is handed to a() before being overwritten, since after setValue the
         // cell no longer references it.
         if (previous != null) {
            previous.a();
         }

         homeCell.setValue(ad);
         Log.d("ZentroHomeEntryAd", "Home entry native ad loaded");
         break;
      default:
         // Same replacement as kind 0, without the log line.
         MutableState cell = this.adState;
         NativeAd old = (NativeAd)cell.getValue();
         if (old != null) {
            old.a();
         }

         cell.setValue(ad);
      }

   }

   /**
    * The cell here must hold a Function1. Its value is cast and given the result.
    */
   @Override
   public void onSuccess(Object result) {
      ((Function1)this.adState.getValue()).invoke(result);
   }
}
