// androidx.compose.material3.ModalBottomSheet_androidKt.ModalBottomSheetDialog (internal to
// material3) under the invented holder name app.ui.ActionContainers, in the form ComposeLambdaSwitch
// kind 1 (its restart) calls; ActionStyle is its ModalBottomSheetProperties.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.ModalBottomSheetDialog
import androidx.compose.material3.ModalBottomSheetProperties
import app.compose.Composer
import app.options.ActionOptions
import androidx.compose.runtime.internal.ComposableLambda
import w.callComposable
import w.uncheckedCast

typealias ActionStyle = ModalBottomSheetProperties

object ActionContainers {
    @JvmStatic
    fun ActionContainer(
        onDismissRequest: Function0<*>, properties: ActionStyle, predictiveBackProgress: ActionOptions, content: ComposableLambda,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.callComposable { ModalBottomSheetDialog({ onDismissRequest() }, properties, predictiveBackProgress, content.uncheckedCast()) }
}
