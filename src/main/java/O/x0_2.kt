// Maps androidx.compose.runtime.Recomposer (R8 name O.x0_2). The copied Recomposer lambdas that
// read its private state (lock, runner job, state flow) have no public counterpart.
@file:JvmName("RecomposerX0_2Kt")

package O

typealias x0_2 = androidx.compose.runtime.Recomposer
