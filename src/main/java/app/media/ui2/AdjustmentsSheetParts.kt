package app.media.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The adjustments sheet's Done (kind 19): the sheet's visible flag is cleared, as StateUpdateLambda does. */
typealias MutableStateAction = StateUpdateLambda

/** The adjustments sheet's button labels (AdjustmentsSheet hands them to its buttons as their content). */
object EditorComposables {
    /** The header's button, which puts the four adjustments back to 0. */
    @JvmField val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("Reset") }

    /** The full-width button that closes the sheet. */
    @JvmField val primaryButtonContent: @Composable RowScope.() -> Unit = { Text("Done", fontWeight = FontWeight.Bold) }
}
