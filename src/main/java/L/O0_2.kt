// androidx.compose.material3.ListItemColors under its R8 name: b = headlineColor (what
// headlineColor(enabled = true) answers), packed in a Long.
@file:JvmName("ListItemColorsO0_2Kt")

package L

import androidx.compose.material3.ListItemColors

typealias O0_2 = ListItemColors

val ListItemColors.b: Long get() = headlineColor.value.toLong()
