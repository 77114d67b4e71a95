// Maps the runtime's SnapshotMutationPolicy singletons (R8 name O.U_2): B = structuralEqualityPolicy(),
// z = referentialEqualityPolicy().
package O

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object U_2 {
    @JvmField
    val B: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val z: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
