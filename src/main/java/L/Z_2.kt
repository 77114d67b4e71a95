// androidx.compose.material3.ChipColors under its R8 name, with its colours (packed in Longs) under the
// names of its fields in declaration order: a container, b label, c leading icon, d trailing icon,
// e..h the same when disabled.
package L

import androidx.compose.material3.ChipColors

typealias Z_2 = ChipColors

val ChipColors.a: Long get() = containerColor.value.toLong()
val ChipColors.b: Long get() = labelColor.value.toLong()
val ChipColors.c: Long get() = leadingIconContentColor.value.toLong()
val ChipColors.d: Long get() = trailingIconContentColor.value.toLong()
val ChipColors.e: Long get() = disabledContainerColor.value.toLong()
val ChipColors.f: Long get() = disabledLabelColor.value.toLong()
val ChipColors.g: Long get() = disabledLeadingIconContentColor.value.toLong()
val ChipColors.h: Long get() = disabledTrailingIconContentColor.value.toLong()
