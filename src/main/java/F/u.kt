// androidx.compose.runtime.saveable.Saver under its R8 name (SaverKt.Saver's implementation, in an R8
// group; kind 19 is the one listSaver builds): u(save, kind, restore) = Saver(save, restore), with the
// save lambda taking the SaverScope and the value.
package F

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

typealias u = Saver<Any?, Any>

@Suppress("UNCHECKED_CAST")
fun u(save: Function2<*, *, *>, kind: Int, restore: (Any?) -> Any?): Saver<Any?, Any> =
    Saver(
        save = { value -> (save as (SaverScope, Any?) -> Any?).invoke(this, value) },
        restore = { restored -> restore(restored) },
    )
