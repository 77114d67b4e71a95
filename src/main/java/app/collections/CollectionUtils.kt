// kotlin.collections.CollectionsKt: join = Iterable.joinToString (its $default form: bits 0-2 of mask
// leave the separator, prefix and postfix out, bit 5 the transform; bits 3-4, limit and truncated, are not passed).
package app.collections

import w.isDefault
import w.uncheckedCast

object CollectionUtils {
    @JvmStatic
    fun join(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        items.joinToString(
            if (mask.isDefault(0) || separator == null) ", " else separator,
            if (mask.isDefault(1) || prefix == null) "" else prefix,
            if (mask.isDefault(2) || postfix == null) "" else postfix,
            transform = if (mask.isDefault(5)) null else transform?.uncheckedCast<(Any?) -> CharSequence>(),
        )
}
