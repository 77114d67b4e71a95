// Maps androidx.compose.ui.platform.ClipboardManager: a = setText.
package A0

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

typealias i_2 = ClipboardManager

fun ClipboardManager.a(text: AnnotatedString) = setText(text)
