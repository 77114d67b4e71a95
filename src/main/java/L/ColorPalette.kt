// androidx.compose.material3.ColorScheme (L.o0_2) under a restored name, with the three colours its
// callers read, packed as Long: accent = primary, hintText = onSurfaceVariant, errorText = error.
package L

import androidx.compose.material3.ColorScheme

typealias ColorPalette = ColorScheme

val ColorScheme.accent: Long get() = primary.value.toLong()

val ColorScheme.hintText: Long get() = onSurfaceVariant.value.toLong()

val ColorScheme.errorText: Long get() = error.value.toLong()
