// Maps androidx.compose.runtime's structuralEqualityPolicy() (as O.U_2.B) under the invented holder name
// EmptySlot: defaultPolicy. (The EmptySlot(...) composable the share list calls is the app's own.)
package app.compose

import androidx.compose.runtime.SnapshotMutationPolicy

object EmptySlot {
    @JvmField
    val defaultPolicy: SnapshotMutationPolicy<Any?> = O.U_2.B
}
