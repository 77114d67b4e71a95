// Stand-in for Play services measurement (Firebase Analytics' service side), under the names the
// app's copied SDK code uses: the service and its core, their stores, consent states and log. No
// measurement runs here: no app is registered, so the stores find nothing, and consent follows the
// default of each type (granted).
package v4

import android.os.Bundle
import android.util.Log
import modes.EditMode

enum class ConsentType(@JvmField val key: String) {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization"),
}

/** Consent per type; a type that is not in states is unset, which counts as granted. */
class ConsentState(@JvmField val states: ConsentStates) {
    fun isGranted(type: ConsentType): Boolean = states[type] != false

    companion object {
        /** The consent that a settings string carries; none is stored here, so every type is unset. */
        @JvmStatic
        fun parse(source: Int, settings: String?): ConsentState = ConsentState(ConsentStates())
    }
}

class ConsentDetails(
    @JvmField val states: ConsentStates,
    @JvmField val dmaRegion: Boolean?,
    @JvmField val cpsDisplay: String?,
)

class AppInfo(@JvmField val appId: String?, @JvmField val consentSettings: String?)

class UserProperty(@JvmField val value: Any?)

class BundleResult(@JvmField val bundle: Bundle?)

class SettingsStore {
    fun findApp(appId: String?): Any? = null

    fun permits(appId: String?, type: ConsentType): Boolean = true
}

class AdsRestrictions {
    fun isRestricted(appId: String?): Boolean = false
}

class MeasurementStore {
    fun findUserProperty(appId: String?, name: String): UserProperty? = null

    fun queryFor(appId: String?): Any? = null
}

class MeasurementLog {
    @JvmField
    val debug = Channel(Log.DEBUG)

    @JvmField
    val warn = Channel(Log.WARN)

    class Channel(private val priority: Int) {
        fun log(message: String) {
            Log.println(priority, "FA", message)
        }

        fun logValue(message: String, value: Any?) = log("$message, $value")

        fun logValues(message: String, first: Any?, second: Any?) = log("$message, $first, $second")
    }
}

class MeasurementCore {
    @JvmField
    val settingsStore = SettingsStore()

    @JvmField
    val restrictions = AdsRestrictions()

    @JvmField
    val store = MeasurementStore()

    private val log = MeasurementLog()
    private val scheduler = Scheduler()

    fun verifyReady() {}

    fun checkStarted() {}

    fun scheduler(): Scheduler = scheduler

    fun log(): MeasurementLog = log

    fun consentFor(appId: String?): ConsentState = ConsentState(ConsentStates())

    fun loadSettings(appId: String?): Any? = null

    fun buildConsentDetails(appId: String?, settings: Any?, consent: ConsentState, source: EditMode): ConsentDetails =
        ConsentDetails(consent.states, null, null)

    fun loadAppState(info: AppInfo): AppState = AppState(null)

    class Scheduler {
        fun checkOnThread() {}
    }

    class AppState(private val appInstanceId: String?) {
        fun getAppInstanceId(): String? = appInstanceId
    }

    companion object {
        /** Fails when a component was never set up, as the service's own check does. */
        @JvmStatic
        fun checkRegistered(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

class MeasurementService(@JvmField val core: MeasurementCore)

/** The app's analytics collection switch: an explicit default, or on when none was set. */
class MeasurementApp {
    @JvmField
    var defaultCollection: Boolean? = null

    @JvmField
    val log = MeasurementLog()

    fun isCollectionEnabled(): Boolean = defaultCollection ?: true

    companion object {
        @JvmStatic
        fun checkRegistered(component: Any?) = MeasurementCore.checkRegistered(component)
    }
}

class CollectionSettings(@JvmField val app: MeasurementApp) {
    fun applyState() {}
}
