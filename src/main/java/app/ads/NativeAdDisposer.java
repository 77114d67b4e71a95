/*
 * Compose dispose callback that releases what a state cell holds: kind 0 expects a NativeAd and
 * calls a() on it, and any other kind expects a PdfDocumentRenderer and closes it. An empty cell
 * is skipped, and the cell keeps its value afterwards.
 */
package app.ads;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import ui.pager.PdfDocumentRenderer;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdDisposer implements DisposableEffectResult {
   public final int kind;
   public final MutableState adState;

   public NativeAdDisposer(MutableState adState, int kind) {
      this.kind = kind;
      this.adState = adState;
   }

   @Override
   public final void dispose() {
      // The cast must match the kind, or dispose throws ClassCastException.
      switch(this.kind) {
      case 0:
         NativeAd nativeAd = (NativeAd)this.adState.getValue();
         if (nativeAd != null) {
            nativeAd.a();
         }
         break;
      default:
         PdfDocumentRenderer renderer = (PdfDocumentRenderer)this.adState.getValue();
         if (renderer != null) {
            renderer.close();
         }
      }

   }
}
