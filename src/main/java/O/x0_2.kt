// Maps androidx.compose.runtime.Recomposer (R8 name O.x0_2). R8 copied Recomposer lambdas into the
// app that read its private state: b = stateLock, r = _state, g = snapshotInvalidations,
// t() = deriveStateLocked() (read through RuntimeAccess).
@file:JvmName("RecomposerX0_2Kt")

package O

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

typealias x0_2 = androidx.compose.runtime.Recomposer

val Recomposer.b: Any get() = RuntimeAccess.stateLock(this)

val Recomposer.r: MutableStateFlow<Recomposer.State> get() = RuntimeAccess.state(this)

@Suppress("UNCHECKED_CAST")
val Recomposer.g: MutableScatterSet<Any?> get() = RuntimeAccess.snapshotInvalidations(this) as MutableScatterSet<Any?>

fun Recomposer.t(): CancellableContinuation<Unit>? = RuntimeAccess.deriveStateLocked(this)

