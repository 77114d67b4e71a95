@file:JvmName("v_2")
// Maps androidx.compose.ui.graphics.Color (a value class, handed around here as its raw Long):
// v_2(value) = box, a = value, c = copy(alpha), d(a, b) = equals; constants b = Black, d = Gray,
// f = White, i = Transparent, j = Unspecified (Color.Companion in declaration order); c = DarkGray,
// read once as a Color.
package h0

import androidx.compose.ui.graphics.Color

typealias v_2 = Color

fun v_2(value: Long): Color = Color(value.toULong())

val Color.a: Long get() = value.toLong()

fun Color.Companion.c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun Color.Companion.d(a: Long, b: Long): Boolean = a == b

val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.c: Color get() = DarkGray
val Color.Companion.d: Long get() = Gray.value.toLong()
val Color.Companion.f: Long get() = White.value.toLong()
val Color.Companion.i: Long get() = Transparent.value.toLong()
val Color.Companion.j: Long get() = Unspecified.value.toLong()

// Java sees this file as the class h0.v_2: box(value), c(color, alpha) and f as static members
// (box and c are not HIDDEN: a hidden function is synthetic, which javac does not see).
@Deprecated("For Java callers", level = DeprecationLevel.ERROR)
@JvmName("box")
fun boxForJava(value: Long): Color? = Color(value.toULong())

@Deprecated("For Java callers", level = DeprecationLevel.ERROR)
@JvmName("c")
fun copyForJava(color: Long, alpha: Float): Long = Color.c(color, alpha)

@Deprecated("For Java callers", level = DeprecationLevel.HIDDEN)
@JvmField
val f: Long = Color.White.value.toLong()
