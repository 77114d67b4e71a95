// An R8 lambda class of the package's clicks that capture a Context (R8 name g3_2), told apart by kind;
// kind 8 is the media permission card's button (PermissionComposables kind 8): this app's settings page.
package app.media.ui2

import android.content.Context
import app.compose.util.MediaUiUtils

class g3_2(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> MediaUiUtils.openAppSettings(captured as Context)
            else -> throw UnsupportedOperationException("app.media.ui2.g3_2 kind $kind is not joined")
        }
    }
}
