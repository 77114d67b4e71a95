// Maps androidx.compose.ui.platform.coreshims.ViewCompatShims.Api29Impl (package-private in the
// library): a = View.getContentCaptureSession (API 29).
package D0

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object f_2 {
    @JvmStatic
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}
