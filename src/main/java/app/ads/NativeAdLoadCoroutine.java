/*
 * Coroutine body that starts one native ad load when three things hold: a Boolean gate cell is
 * true, the ad unit id is not blank, and AdPlacementKt.shouldShowAd allows the NATIVE kind. It
 * builds a loader whose native listener stores each loaded ad into the consentFlow cell. The
 * loader's event listener, a kind-1 NativeAdStateCallback, clears that cell and may schedule a
 * bump of retrySignalFlow. If the options fail to apply, that is logged and the load still goes
 * ahead; nothing suspends.
 */
package app.ads;

import adkit.LoadRequest;
import adkit.LoaderBuilder;

import androidx.compose.runtime.MutableState;

import app.compose.util.CoroutineUtils;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.x8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import icons.IconsResources;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import logging.AdLog;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringChecks;
import kotlin.Unit;

public final class NativeAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdUiState adListener;
   public final String adUnitId;
   public final boolean adsEnabled;
   public final MutableState adStateFlow;
   public final boolean canLoadOnline;
   public final MutableState consentFlow;
   public final Context context;
   public final DeviceScreen loadConfig;
   public final DeviceType requestConfig;
   public final int retryDelayMillis;
   public final long retryDelaySeconds;
   public final MutableState retrySignalFlow;

   public NativeAdLoadCoroutine(String adUnitId, Context context, DeviceType requestConfig, DeviceScreen loadConfig, AdUiState adListener, MutableState adStateFlow, MutableState consentFlow, boolean canLoadOnline, int retryDelayMillis, long retryDelaySeconds, MutableState retrySignalFlow, Continuation completion) {
      super(2, completion);
      this.adUnitId = adUnitId;
      this.context = context;
      this.requestConfig = requestConfig;
      this.loadConfig = loadConfig;
      this.adListener = adListener;
      this.adStateFlow = adStateFlow;
      this.consentFlow = consentFlow;
      this.adsEnabled = canLoadOnline;
      this.canLoadOnline = canLoadOnline;
      this.retryDelayMillis = retryDelayMillis;
      this.retryDelaySeconds = retryDelaySeconds;
      this.retrySignalFlow = retrySignalFlow;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NativeAdLoadCoroutine(this.adUnitId, this.context, this.requestConfig, this.loadConfig, this.adListener, this.adStateFlow, this.consentFlow, this.canLoadOnline, this.retryDelayMillis, this.retryDelaySeconds, this.retrySignalFlow, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NativeAdLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.checkResult(result);
      // Conditions short-circuit left to right, so a false gate skips both the blank check and the
      // placement call. The gate cell must hold a Boolean.
      if ((Boolean)this.adStateFlow.getValue() && !StringChecks.isBlank(this.adUnitId) && AdPlacementKt.shouldShowAd(this.context, this.requestConfig, this.loadConfig, AdKind.NATIVE, this.adListener)) {
         Context context = this.context;
         LoadRequest request = IconsResources.createLoadRequest(context);
         // A null request means no load is attempted and no listener is attached.
         if (request != null) {
            LoaderBuilder builder = new LoaderBuilder(context, this.adUnitId);
            MutableState adCell = this.consentFlow;
            // Kind 1 takes the listener's default branch: it calls a() on any previous ad in the
            // cell, then stores the new one.
            builder.withNativeListener(new NativeAdLoadListener(adCell, 1));
            MutableState retrySignal = this.retrySignalFlow;
            // By the callback's parameter order, canLoadOnline becomes reloadOnFailure and the int
            // retryDelayMillis becomes the retry limit. The long retryDelaySeconds becomes the
            // postDelayed delay in milliseconds.
            builder.withEventListener(new NativeAdStateCallback(this.canLoadOnline, this.retryDelayMillis, this.retryDelaySeconds, adCell, retrySignal));

            try {
               builder.delegate.applyOptions(new x8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e) {
               // Only a RemoteException from applyOptions is caught; the loader is still built and
               // the load still runs.
               AdLog.log("Failed to specify native ad options", e);
            }

            builder.build().load(request);
         }
      }

      return Unit.INSTANCE;
   }
}
