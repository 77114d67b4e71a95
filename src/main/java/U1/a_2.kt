// R8-merged holder; its coroutine member: y is kotlin.coroutines.CoroutineContext.plus; its
// androidx.compose.ui.window members: b = Dialog(onDismissRequest, properties, content), g = the
// dialog window's DialogLayout (private in the library: its children at the top left, as big as the largest); its
// androidx.compose.foundation.gestures member: n = PointerInputScope.awaitEachGesture, which runs a
// RefreshBlock for each gesture.
package U1

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.window.Dialog
import app.ui.compose.RefreshBlock
import androidx.compose.ui.window.DialogProperties
import kotlin.coroutines.CoroutineContext
import w.uncheckedCast
import w.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

object a_2 {
    @JvmStatic fun y(receiver: CoroutineContext, context: CoroutineContext): CoroutineContext = receiver + context

    @JvmStatic
    fun b(onDismissRequest: Function0<*>?, properties: DialogProperties, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Dialog(
                onDismissRequest = { onDismissRequest?.invoke() },
                properties = properties,
                content = content.uncheckedCast<@Composable () -> Unit>(),
            )
        }
        body.uncheckedCast<(Composer, Int) -> Unit>().invoke(composer, 0)
    }

    @JvmStatic suspend fun n(receiver: PointerInputScope, block: RefreshBlock) = receiver.awaitEachGesture { with(block) { invoke() } }

    @JvmStatic
    fun g(modifier: Modifier, content: Any, composer: Composer, changed: Int) {
        val body = content.uncheckedCast<@Composable () -> Unit>()
        composer.callComposable {
            Layout(content = body, modifier = modifier) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
                val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
                layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
            }
        }
    }

    /** The app's one-line text field app.pairing.PairingCodeField; mask bits 4 and 5 leave colour and enabled at their defaults. */
    @JvmStatic
    fun f(
        value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier?, color: Long, enabled: Boolean,
        leadingIcon: Any?, trailingIcon: Any?, keyboardOptions: Any?, letterSpacing: Float, keyboardActions: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = app.pairing.PairingCodeField(
        value, onValueChange, placeholder, modifier,
        if (mask and 16 != 0) androidx.compose.ui.graphics.Color.Unspecified.value.toLong() else color,
        if (mask and 32 != 0) true else enabled,
        leadingIcon, trailingIcon, keyboardOptions, letterSpacing, keyboardActions, composer, changed, mask,
    )
}
