// Maps androidx.compose.ui.input.key.KeyEvent: a = nativeKeyEvent.
package r0

import androidx.compose.ui.input.key.KeyEvent

typealias c_2 = KeyEvent

val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent
