package app.ui.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The pointer-input block of ComposeLambdaHolder's press tracker (as foundation's
 * tapPressTextFieldModifier has it): a press cancels any press still held, is emitted on the source and
 * kept in [pressed]; its release (or cancel) is emitted when the finger lifts; a tap calls the latest
 * callback in [onTap].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PointerPressHandler(
    scope: CoroutineScope,
    pressed: MutableState<*>,
    interactionSource: MutableInteractionSource,
    onTap: State<*>,
    continuation: Continuation<*>?,
): Function2<*, *, *> {
    val held = pressed as MutableState<PressInteraction.Press?>
    val block: suspend PointerInputScope.() -> Unit = {
        detectTapGestures(
            onPress = { offset ->
                scope.launch {
                    held.value?.let { interactionSource.emit(PressInteraction.Cancel(it)) }
                    val press = PressInteraction.Press(offset)
                    interactionSource.emit(press)
                    held.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    held.value?.let {
                        interactionSource.emit(if (released) PressInteraction.Release(it) else PressInteraction.Cancel(it))
                    }
                    held.value = null
                }
            },
            onTap = { (onTap.value as (Offset) -> Unit).invoke(it) },
        )
    }
    return block as Function2<*, *, *>
}
