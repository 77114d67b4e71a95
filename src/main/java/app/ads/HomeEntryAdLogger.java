package app.ads;

import android.content.Context;
import android.util.Log;

import app.compose.util.CoroutineUtils;

import continuation.ResumeHandle;
import functions.Action2;
import intrinsics.SuspendState;
import launch.TaskScope;
import suspending.SuspendTask;
import text.StringChecks;
import units.VoidResult;

/**
 * Logs the inputs that decide whether the home-entry ad can show. It changes no state.
 */
public final class HomeEntryAdLogger extends SuspendTask implements Action2 {
   public final boolean allowed;
   public final String adUnitId;
   public final boolean visible;
   public final boolean enabled;
   public final Context context;

   public HomeEntryAdLogger(boolean visible, boolean enabled, String adUnitId, boolean allowed, Context context, ResumeHandle completion) {
      super(2, completion);
      this.visible = visible;
      this.enabled = enabled;
      this.adUnitId = adUnitId;
      this.allowed = allowed;
      this.context = context;
   }

   @Override
   public final ResumeHandle create(Object value, ResumeHandle completion) {
      return new HomeEntryAdLogger(this.visible, this.enabled, this.adUnitId, this.allowed, this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((HomeEntryAdLogger)this.create((TaskScope)scope, (ResumeHandle)completion)).invokeSuspend(VoidResult.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      CoroutineUtils.checkResult(result);
      boolean visible = this.visible;
      // Hidden dialogs produce no log line at all.
      if (visible) {
         boolean adUnitBlank = StringChecks.isBlank(this.adUnitId);
         Object defaults = RemoteConfig.defaults;
         boolean online = RemoteConfig.isNetworkAvailable(this.context);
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

      return VoidResult.INSTANCE;
   }
}
