// Maps androidx.compose.ui.platform.coreshims.ViewCompatShims.Api30Impl (package-private in the
// library): a = setImportantForContentCapture, reached through the public ViewCompatShims.
package D0

import android.view.View
import androidx.compose.ui.platform.coreshims.ViewCompatShims

object g {
    @JvmStatic
    fun a(view: View, mode: Int) = ViewCompatShims.setImportantForContentCapture(view, mode)
}
