// R8-merged holder; its coroutine member: y is kotlin.coroutines.CoroutineContext.plus; its
// androidx.compose.ui.window member: b = Dialog(onDismissRequest, properties, content); its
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
}
