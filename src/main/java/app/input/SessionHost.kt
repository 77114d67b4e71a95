// androidx.compose.ui.text.input.TextInputService under an invented name, with what R8's copy of its
// startInput() (inlined in AndroidPlatformTextInputSession.startInputMethod) reaches: inputState is the
// private platformTextInputService and activeSession the private _currentInputSession (by reflection);
// prepare() is PlatformTextInputService.startInput().
package app.input

import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import java.util.concurrent.atomic.AtomicReference

typealias SessionHost = TextInputService

private fun field(name: String) = TextInputService::class.java.getDeclaredField(name).apply { isAccessible = true }

private val platformServiceField by lazy { field("platformTextInputService") }
private val currentSessionField by lazy { field("_currentInputSession") }

val TextInputService.inputState: PlatformTextInputService get() = platformServiceField.get(this) as PlatformTextInputService

@Suppress("UNCHECKED_CAST")
val TextInputService.activeSession: AtomicReference<TextInputSession?>
    get() = currentSessionField.get(this) as AtomicReference<TextInputSession?>

fun PlatformTextInputService.prepare() = startInput()
