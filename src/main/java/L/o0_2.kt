// androidx.compose.material3.ColorScheme under its R8 name. Its fields, named in declaration order,
// are read as packed Color values (Long).
package L

import androidx.compose.material3.ColorScheme

typealias o0_2 = ColorScheme

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()

/** onPrimary */
val ColorScheme.b: Long get() = onPrimary.value.toLong()

/** primaryContainer */
val ColorScheme.c: Long get() = primaryContainer.value.toLong()

/** onPrimaryContainer */
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()

/** surface */
val ColorScheme.p: Long get() = surface.value.toLong()

/** onSurface */
val ColorScheme.q: Long get() = onSurface.value.toLong()

/** onSurfaceVariant */
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

/** error */
val ColorScheme.w: Long get() = error.value.toLong()

/** onErrorContainer */
val ColorScheme.z: Long get() = onErrorContainer.value.toLong()

/** surfaceContainerLow */
val ColorScheme.I: Long get() = surfaceContainerLow.value.toLong()
