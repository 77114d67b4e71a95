// kotlin.collections.CollectionsKt: join = Iterable.joinToString (its $default form: bit 1 of mask
// leaves the separator out, bits 2-4 the prefix, postfix and transform).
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
            transform = if (mask.isDefault(4)) null else transform?.uncheckedCast<(Any?) -> CharSequence>(),
        )
}
