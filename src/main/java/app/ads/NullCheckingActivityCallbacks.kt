/*
 * Overrides each of the seven lifecycle methods with an empty body. Registering this single shared
 * object therefore observes activity lifecycle events without acting on any of them.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

object NullCheckingActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
