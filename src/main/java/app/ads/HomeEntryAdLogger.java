/*
 * Coroutine body that writes one debug log line describing a dialog's ad inputs when the dialog is
 * visible, and does nothing otherwise. The lambda never suspends and returns Unit on both paths.
 * create copies the five captured values into a fresh instance, and invoke runs that instance at
 * once.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import app.compose.util.CoroutineUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringChecks;
import kotlin.Unit;

public final class HomeEntryAdLogger extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean allowed;
   public final String adUnitId;
   public final boolean visible;
   public final boolean enabled;
   public final Context context;

   public HomeEntryAdLogger(boolean visible, boolean enabled, String adUnitId, boolean allowed, Context context, Continuation completion) {
      super(2, completion);
      this.visible = visible;
      this.enabled = enabled;
      this.adUnitId = adUnitId;
      this.allowed = allowed;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new HomeEntryAdLogger(this.visible, this.enabled, this.adUnitId, this.allowed, this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((HomeEntryAdLogger)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.checkResult(result);
      boolean visible = this.visible;
      // The blank-id test and the network check run only when visible, so a hidden dialog costs no
      // work.
      if (visible) {
         boolean adUnitBlank = StringChecks.isBlank(this.adUnitId);
         Object defaults = RemoteConfig.defaults;
         boolean online = RemoteConfig.isNetworkAvailable(this.context);
         // Example line: Dialog visible=true enabled=false adUnitBlank=true allowed=true
         // online=false. visible is always true at this point because of the check above.
         StringBuilder message = new StringBuilder("Dialog visible=");
         message.append(visible);
         message.append(" enabled=");
         message.append(this.enabled);
         message.append(" adUnitBlank=");
         message.append(adUnitBlank);
         message.append(" allowed=");
         message.append(this.allowed);
         message.append(" online=");
         message.append(online);
         Log.d("ZentroHomeEntryAd", message.toString());
      }

      return Unit.INSTANCE;
   }
}
