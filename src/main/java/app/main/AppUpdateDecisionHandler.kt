/*
 * Applies app-update check results, and one permission result, to the activity's update state; the
 * kind fixed at construction selects the behavior. Kind 0 handles every UpdateState, kind 1 takes
 * a Boolean grant result, and any other kind acts only on a resume decision. The
 * appUpdateRequested flag keeps the update flow from starting twice. It is cleared when the start
 * call returns false, so that a later result can retry.
 */
package app.main

import app.appupdate.IconsResources
import app.storage.MandatoryUpdateAvailable
import app.storage.ResumeMandatoryUpdate
import app.storage.UpToDate
import app.storage.UpdateState
import com.example.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo

class AppUpdateDecisionHandler(private val kind: Int, private val activity: MainActivity) :
    Function1<Any?, Unit> {

    /**
     * The casts follow the kind, so passing the wrong argument type for a kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val decision = p1 as UpdateState
                handleDecision(decision)
                return
            }

            1 -> {
                if (p1 as Boolean) {
                    IconsResources.onGranted(activity.applicationContext)
                }
                return
            }

            else -> {
                val decision = p1 as UpdateState
                if (decision is ResumeMandatoryUpdate) {
                    handleResume(decision.appUpdateInfo)
                }
            }
        }
    }

    private fun handleDecision(decision: UpdateState) {
        when (decision) {
            // No update is needed, so the stored info, readiness and status text are cleared and
            // the request flag is reset.
            UpToDate -> {
                activity.appUpdateInfo = null
                activity.isReady.value = false
                activity.statusText.value = ""
                activity.appUpdateRequested = false
            }

            is MandatoryUpdateAvailable -> {
                activity.appUpdateInfo = decision.appUpdateInfo
                activity.isReady.value = true
                activity.statusText.value =
                    "Update required. Play Store has version " +
                        "${decision.playStoreVersionCode}, installed version is " +
                        "${decision.installedVersionCode}."
                // The flow starts only when an immediate update is allowed and no start is
                // pending. For example, a second MandatoryUpdateAvailable arriving while the flag
                // is true only refreshes the status text.
                if (decision.immediateAllowed && !activity.appUpdateRequested) {
                    activity.appUpdateRequested = true
                    val service = activity.appUpdateVersionCheckService
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property appUpdateVersionCheckService has not been initialized"
                        )
                    val ok = service.M0(decision.appUpdateInfo, activity.launcher)
                    // After a false result the flag is reset so the next decision can try again,
                    // and the status text points the user to the manual update button.
                    if (!ok) {
                        activity.appUpdateRequested = false
                        activity.statusText.value =
                            "Update required. Tap Update Now to open Vyora on Play Store."
                    }
                }
            }

            is ResumeMandatoryUpdate -> {
                handleResume(decision.appUpdateInfo)
            }
        }
    }

    private fun handleResume(info: AppUpdateInfo) {
        activity.appUpdateInfo = info
        activity.isReady.value = true
        activity.statusText.value = "Finishing required Vyora update..."
        // Unlike the mandatory path, resuming does not check immediateAllowed, and on failure it
        // keeps the status text set above.
        if (!activity.appUpdateRequested) {
            activity.appUpdateRequested = true
            val service = activity.appUpdateVersionCheckService
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property appUpdateVersionCheckService has not been initialized"
                )
            val ok = service.M0(info, activity.launcher)
            if (!ok) {
                activity.appUpdateRequested = false
            }
        }
    }
}
