/*
 * Keeps process-wide consent status in static fields and publishes it through two read-only
 * boolean state flows: whether ads may be requested, and whether the consent info reports status
 * 3. refreshConsentState fetches and caches the consent info object on first use, then pushes its
 * state into the flows through updateFlows; canRequestAds and requestConsent call it first so they
 * see current values. Until onConsentUpdated has run once, ad requests stay disallowed whatever
 * the info reports. requestConsent opens a form only when the status-3 flow is true, and otherwise
 * calls its callback at once.
 */
package app.ads;

import app.main.AppUpdateDecisionHandler;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.consent_sdk.C0_2;
import com.google.android.gms.internal.consent_sdk.D_2;
import com.google.android.gms.internal.consent_sdk.E_2;
import com.google.android.gms.internal.consent_sdk.Z0_2;
import com.google.android.gms.internal.consent_sdk.b_2;
import com.google.android.gms.internal.consent_sdk.g3_2;
import com.google.android.gms.internal.consent_sdk.h_2;
import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.internal.consent_sdk.m_2;
import com.google.android.gms.internal.consent_sdk.o_2;

import consent.ConsentParams;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

public abstract class ConsentHelper {
   public static Z0_2 consentInfo;
   public static boolean consentInitialized;
   /**
    * Set only by onConsentUpdated. While it is false, canRequestAds and refreshConsentState both
    * report false.
    */
   public static boolean consentRequested;
   public static final MutableStateFlow canRequestAdsFlow;
   public static final StateFlow canRequestAdsState;
   public static final MutableStateFlow privacyOptionsFlow;
   public static final StateFlow privacyOptionsState;

   static {
      // Both flows start false. Callers get the asStateFlow views, so only this class can set the
      // values.
      Boolean initial = false;
      canRequestAdsFlow = StateFlowKt.MutableStateFlow(initial);
      canRequestAdsState = kotlinx.coroutines.flow.FlowKt.asStateFlow(canRequestAdsFlow);
      privacyOptionsFlow = StateFlowKt.MutableStateFlow(initial);
      privacyOptionsState = kotlinx.coroutines.flow.FlowKt.asStateFlow(privacyOptionsFlow);
   }

   public static final boolean canRequestAds(Context context) {
      refreshConsentState(context);
      // A true result needs both a finished consent update and info.a() being true; a null cached
      // info gives false.
      if (consentRequested) {
         Z0_2 info = consentInfo;
         if (info != null && info.a()) {
            return true;
         }
      }

      return false;
   }

   public static final void onConsentUpdated(Z0_2 info, AppUpdateDecisionHandler handler) {
      consentInitialized = false;
      consentRequested = true;
      // info must be non-null here. The flow is updated before the handler is invoked, and both
      // receive the same info.a() value.
      updateFlows(info, info.a());
      handler.invoke(info.a());
   }

   public static final void refreshConsentState(Context context) {
      Z0_2 info = consentInfo;
      // The info object is fetched once and reused by every later call.
      if (info == null) {
         info = (Z0_2)((g3_2)b_2.t(context).h).d();
         consentInfo = info;
      }

      // Passes false for ad requests until consentRequested is set, whatever info.a() says.
      updateFlows(info, consentRequested && info.a());
   }

   public static final void requestConsent(Activity activity, Function0 onDone) {
      refreshConsentState(activity);
      // When this flow is false, no form is needed and onDone runs directly on the calling thread.
      if ((Boolean)privacyOptionsFlow.getValue()) {
         ConsentFormResultHandler handler = new ConsentFormResultHandler(activity, onDone);
         o_2 formSource = (o_2)((g3_2)b_2.t(activity).e).d();
         formSource.getClass();
         E_2.a();
         Z0_2 info = (Z0_2)((g3_2)b_2.t(activity).h).d();
         // Each early exit posts the handler paired with its own code and returns: 0 for no info,
         // 1 for no form yet, 2 for status 2 and 3 for no stored form. Only the final path shows a
         // form.
         if (info == null) {
            E_2.a.post(new m_2(handler, 0));
            return;
         }

         if (info.c.c.get() == null && info.b() != 2) {
            E_2.a.post(new m_2(handler, 1));
            // A retry starts only if info.c() is true and flag h is not set. h is written under
            // the info.e lock before the retry task is handed to the executor.
            if (info.c()) {
               boolean inProgress;
               synchronized(info.e) {
                  inProgress = info.h;
               }

               if (!inProgress) {
                  synchronized(info.e) {
                     info.h = true;
                  }

                  ConsentParams params = info.i;
                  C0_2 successListener = new C0_2(info);
                  C0_2 failureListener = new C0_2(info);
                  b_2 sdk = info.b;
                  sdk.getClass();
                  se retryTask = new se(sdk, activity, params, successListener, failureListener);
                  ((D_2)sdk.c).execute(retryTask);
                  return;
               }
            }

            // Neither retry condition held, so nothing is retried and a warning with both values
            // is logged.
            boolean updateCalled = info.c();
            boolean retrying;
            synchronized(info.e) {
               retrying = info.h;
            }

            StringBuilder message = new StringBuilder();
            message.append("Retry request is not executed. consentInfoUpdateHasBeenCalled=");
            message.append(updateCalled);
            message.append(", retryRequestIsInProgress=");
            message.append(retrying);
            Log.w("UserMessagingPlatform", message.toString());
            return;
         }

         if (info.b() == 2) {
            E_2.a.post(new m_2(handler, 2));
            return;
         }

         k_2 form = (k_2)formSource.d.get();
         if (form == null) {
            E_2.a.post(new m_2(handler, 3));
            return;
         }

         // The stored form is shown with the handler, and h_2 is then queued on formSource.b.
         form.a(activity, handler);
         h_2 resetTask = new h_2(formSource, 1);
         formSource.b.execute(resetTask);
      } else {
         onDone.invoke();
      }

   }

   public static final void updateFlows(Z0_2 info, boolean canRequest) {
      MutableStateFlow target = canRequestAdsFlow;
      Boolean value = canRequest;
      target.getClass();
      target.setValue(value);
      int status;
      // A null info counts as status 0, so privacy options become false. For example, status 3
      // sets the flow true and status 2 sets it false.
      if (info != null) {
         status = info.b();
      } else {
         status = 0;
      }

      value = status == 3;
      target = privacyOptionsFlow;
      target.getClass();
      target.setValue(value);
   }

   /** requestConsent under the name the settings links call it by: the privacy options form. */
   public static final void showPrivacyOptions(Activity activity, Function0 onDone) {
      requestConsent(activity, onDone);
   }
}
