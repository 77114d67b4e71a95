// androidx.compose.runtime.saveable.SaveableHolder under its R8 name, the SaverScope rememberSaveable
// hands a Saver; the class is internal to runtime-saveable, so callers see the SaverScope it is.
// x = its registry check and b(value) = canBeSaved, which the holder answers from its registry.
package X

import androidx.compose.runtime.saveable.SaverScope

typealias a_2 = SaverScope

val SaverScope.x: SaverScope get() = this

fun SaverScope.b(value: Any): Boolean = canBeSaved(value)
