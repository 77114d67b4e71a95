// androidx.compose.ui.input.key.KeyEvent (a value class over android.view.KeyEvent) under its
// partly restored name: event is its nativeKeyEvent.
package app.input

import androidx.compose.ui.input.key.KeyEvent

typealias KeyEventWrapper = KeyEvent

val KeyEvent.event: android.view.KeyEvent get() = nativeKeyEvent
