// Maps androidx.compose.runtime's structuralEqualityPolicy() (as O.U_2.B) under the invented holder name
// EmptySlot: defaultPolicy. (The EmptySlot(...) composable the share list calls is the app's own.)
package app.compose

import androidx.compose.runtime.SnapshotMutationPolicy

object EmptySlot {
    @JvmField
    val defaultPolicy: SnapshotMutationPolicy<Any?> = O.U_2.B

    /** The app's empty-list message (the share picker's "No files found"): title and hint. */
    @androidx.compose.runtime.Composable
    operator fun invoke(title: String, hint: String, color: androidx.compose.ui.graphics.Color) =
        app.ui.EmptyStateMessage(title, hint, color)
}
