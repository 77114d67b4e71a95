// androidx.compose.material3.NavigationBarItemColors under its R8 name, with its colours (packed in Longs)
// under the names of its fields in declaration order: a selected icon, b selected text, c selected
// indicator, d unselected icon, e unselected text, f disabled icon, g disabled text.
package L

import androidx.compose.material3.NavigationBarItemColors

typealias O1_2 = NavigationBarItemColors

val NavigationBarItemColors.a: Long get() = selectedIconColor.value.toLong()
val NavigationBarItemColors.b: Long get() = selectedTextColor.value.toLong()
val NavigationBarItemColors.c: Long get() = selectedIndicatorColor.value.toLong()
val NavigationBarItemColors.d: Long get() = unselectedIconColor.value.toLong()
val NavigationBarItemColors.e: Long get() = unselectedTextColor.value.toLong()
val NavigationBarItemColors.f: Long get() = disabledIconColor.value.toLong()
val NavigationBarItemColors.g: Long get() = disabledTextColor.value.toLong()
