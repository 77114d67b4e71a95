// material3's modal bottom sheet window (ModalBottomSheetDialogWrapper, internal to material3):
// the members its effect calls on dispose. Written from its callers.
package app.sheets

import androidx.compose.ui.platform.AbstractComposeView

interface SheetDialog {
    val content: AbstractComposeView
    fun dismiss()
}
