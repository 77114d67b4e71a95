// androidx.compose.material3.AndroidAlertDialog_androidKt.BasicAlertDialog under the invented holder
// name app.ui.Containers, in the form ComposeLambdaSwitch kind 0 (its restart) calls: the dismiss
// action, the modifier (the empty Modifier), the dialog's properties and its content.
package app.ui

import androidx.compose.material3.BasicAlertDialog
import app.compose.Composer
import app.modifier.ModifierCompanion
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.DialogProperties
import w.callComposable
import w.uncheckedCast

object Containers {
    @JvmStatic
    fun Container(
        onDismissRequest: Function0<*>, modifier: ModifierCompanion, properties: DialogProperties, content: ComposableLambda,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.callComposable { BasicAlertDialog({ onDismissRequest() }, modifier, properties, content.uncheckedCast()) }
}
