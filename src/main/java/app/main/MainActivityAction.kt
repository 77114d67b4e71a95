/*
 * Bundles MainActivity callbacks into one Function0 whose behavior is fixed by kind. Kinds 0 to 4
 * are one-step actions used by the main UI; any other kind runs the startup routine. On TV, that
 * routine may begin loading one interstitial ad. On every device, it refreshes the permission
 * state and handles the launch intent. Off TV, it creates the update-check service if needed and
 * sends the check's success and failure to an AppUpdateDecisionHandler of kind 0.
 */
package app.main

import app.ads.AdKind
import app.ads.AdLoadCallback
import app.ads.CallbackDispatcher
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.ads.adUnitId
import app.ads.shouldShowAd
import app.appupdate.IconsResources
import app.appupdate.ServiceHolder
import app.appupdate.VersionCheckConfig
import app.dispatch2.DispatchLambda
import app.documents.DocumentSupport
import app.pdfkit.ui.composeFontLoader
import app.pdfkit.ui.iconsLoaded
import app.services.ServiceContextProvider
import com.example.MainActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.tasks.TaskExecutors

class MainActivityAction(private val kind: Int, private val activity: MainActivity) :
    Function0<Any> {

    /** MainActivity passes itself first. */
    constructor(activity: MainActivity, kind: Int) : this(kind, activity)

    override fun invoke(): Any {
        when (kind) {
            0 -> return DocumentSupport.instance.getDatabase(activity.applicationContext)
            1 -> {
                MainActivity.openPlayStore(activity)
                return Unit
            }

            2 -> {
                activity.finish()
                return Unit
            }

            3 -> {
                activity.onboardingDone.value = true
                return Unit
            }

            4 -> {
                activity.externalOpenPending.value = false
                return Unit
            }

            else -> return startupBlock()
        }
    }

    private fun startupBlock() {
        val isTv = activity.isTelevision()
        if (isTv) {
            val deviceType = DeviceType.TV
            val screen = DeviceScreen.HOME
            // The iconsLoaded flag is set before the load begins, so while it stays true no second
            // request is made. The load is also skipped once composeFontLoader is non-null.
            if (!iconsLoaded && composeFontLoader == null) {
                if (shouldShowAd(activity, deviceType, screen, AdKind.INTERSTITIAL)) {
                    val unitId = adUnitId(deviceType, screen, AdKind.INTERSTITIAL)
                    // A blank unit ID or a null ad request ends the attempt without setting the
                    // flag, which leaves room for a later startup to try again.
                    if (!unitId.isBlank()) {
                        val adRequest = IconsResources.createAdRequest(activity)
                        if (adRequest != null) {
                            iconsLoaded = true
                            val ctx = activity.applicationContext
                            InterstitialAd.load(ctx, unitId, adRequest, AdLoadCallback())
                        }
                    }
                }
            }
        }
        // These three steps run on every device type, after the ad attempt and before the update
        // check.
        activity.refreshPermissionState()
        activity.handleIncomingIntent(activity.intent)
        activity.handleTvControllerIntent(activity.intent)
        if (!isTv) {
            if (!activity.hasAppUpdateService) {
                // Shared holder is created once per process
                val holder: ServiceHolder? =
                    synchronized(IconsResources::class.java) {
                        // The null check and the assignment both happen under the class lock, so
                        // concurrent startups cannot build two holders.
                        if (IconsResources.serviceHolder == null) {
                            IconsResources.serviceHolder =
                                ServiceHolder(
                                    ServiceContextProvider(
                                        activity.applicationContext ?: activity,
                                        10
                                    )
                                )
                        }
                        IconsResources.serviceHolder
                    }
                // The holder cannot be null here because the block above assigns it. The provider
                // must return a VersionCheckConfig, or the cast throws.
                val config = holder!!.provider.get() as VersionCheckConfig
                activity.appUpdateVersionCheckService =
                    D1_2(activity, 9, config)
            }
            val service = activity.appUpdateVersionCheckService
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property appUpdateVersionCheckService has not been initialized"
                )
            // One handler instance serves both the success path and the failure path of the same
            // task.
            val decisionHandler = AppUpdateDecisionHandler(0, activity)
            val task = (service.x as VersionCheckConfig).requestUpdateInfo()
            val dispatch = DispatchLambda(decisionHandler, 14, service)
            val successListener = CallbackAdapter(dispatch, 19)
            // Both listeners run on the main thread, where the handler writes the activity's
            // Compose state.
            val mainExecutor = TaskExecutors.MAIN_THREAD
            task.addOnSuccessListener(mainExecutor, successListener)
            val dispatcher = CallbackDispatcher(service, 16, decisionHandler)
            task.addOnFailureListener(mainExecutor, dispatcher)
        }
    }
}
