// Maps androidx.compose.ui.Modifier; k = then.
package a0

import androidx.compose.ui.Modifier

typealias q_2 = Modifier

fun Modifier.k(other: Modifier): Modifier = then(other)
