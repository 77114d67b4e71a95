// androidx.activity.compose.ManagedActivityResultLauncher under its R8 name: C(input) = launch(input).
package f

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher

typealias h_2 = ManagedActivityResultLauncher<*, *>

/**
 * Star projections forbid calling launch, so the launcher is cast to take Any?; the input's type
 * is not checked here.
 */
@Suppress("UNCHECKED_CAST")
fun ManagedActivityResultLauncher<*, *>.C(input: Any?) = (this as ActivityResultLauncher<Any?>).launch(input)
