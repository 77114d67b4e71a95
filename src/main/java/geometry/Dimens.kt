@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.Size under an invented name (a value class, handed around as its
// packed Long): Dimens(packed) boxes it, packed/packedValue = its packed value (internal in the library),
// width, height, isEmpty, formatSize = toString, equalsSize/equalsPacked compare two packed sizes.
package geometry

import androidx.compose.ui.geometry.Size

typealias Dimens = Size

/** Boxes a packed Size; declared with Long? so it does not clash with the library's internal Size(Long). */
fun Dimens(packed: Long?): Size = Size(packed!!)

val Size.packed: Long get() = packedValue

val Size.packedValue: Long get() = this.packedValue

fun Size.Companion.width(size: Long): Float = Size(size).width

fun Size.Companion.height(size: Long): Float = Size(size).height

fun Size.Companion.isEmpty(size: Long): Boolean = Size(size).isEmpty()

fun Size.Companion.formatSize(size: Long): String = Size(size).toString()

fun Size.Companion.equalsSize(a: Long, b: Long): Boolean = a == b

fun Size.Companion.equalsPacked(a: Long, b: Long): Boolean = a == b
