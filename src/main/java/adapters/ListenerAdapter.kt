package adapters

import app.storage.ResumeMandatoryUpdate
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Turns the update information MainActivity reads on resume into a decision (kind 1): an immediate
 * update the developer started and left in progress (availability 3) is resumed; anything else needs
 * no action.
 */
class ListenerAdapter(private val listener: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val info = result as AppUpdateInfo
        if (info.updateAvailability == 3) {
            listener(ResumeMandatoryUpdate(info))
        }
        return Unit
    }
}
