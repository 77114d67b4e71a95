/*
 * Runs app-wide startup in a fixed order. It sets the Firebase Sessions component state by device
 * type and starts TaskRunner on its own named thread. It then initializes RemoteConfig and
 * refreshes consent. Last, it checks for a TV runtime and registers NullCheckingActivityCallbacks.
 * RemoteConfig is initialized before its disable_tv_ads_runtime flag is read.
 */
package com.example

import app.ads.ConsentHelper
import app.ads.NullCheckingActivityCallbacks
import app.ads.RemoteConfig
import android.app.Application
import android.app.UiModeManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.Log
import app.dispatch.TaskRunner

class VyoraApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        // Disable the Firebase Sessions service on TV devices; elsewhere it keeps its default state.
        val sessionService = ComponentName(packageName,
            "com.google.firebase.sessions.SessionLifecycleService")
        val uiModeType = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        // The values 2 and 0 are PackageManager's COMPONENT_ENABLED_STATE_DISABLED and
        // COMPONENT_ENABLED_STATE_DEFAULT. A device counts as TV if it is in television UI mode or
        // has the leanback feature.
        val enabledState = if (uiModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        ) 2 else 0
        // A failure here is only logged, so startup continues. DONT_KILL_APP keeps the running
        // process alive while the component state changes.
        val result = runCatching {
            packageManager.setComponentEnabledSetting(
                sessionService,
                enabledState,
                PackageManager.DONT_KILL_APP
            )
        }
        result.exceptionOrNull()?.let {
            Log.w("VyoraApplication", "Unable to configure Firebase Sessions", it)
        }

        Thread(
            TaskRunner(
                this,
                3,
            ),
            "VyoraAnalyticsInit",
        ).start()

        RemoteConfig.initRemoteConfig(this)

        ConsentHelper.refreshConsentState(this)

        val uiModeManager = getSystemService(UI_MODE_SERVICE) as? UiModeManager
        val isTvRuntime =
            uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
                packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        // On a TV runtime this branch only logs a message, and true is passed as the fallback for
        // the flag.
        if (isTvRuntime && RemoteConfig.getBoolean("disable_tv_ads_runtime", true)) {
            Log.d("VyoraAds", "Skipping MobileAds initialization on TV runtime")
        }
        registerActivityLifecycleCallbacks(NullCheckingActivityCallbacks)
    }
}
