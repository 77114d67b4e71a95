// R8 outline holder (no library class; R8 placed these outlines in a class of this name): the
// Layout SetCompositeKeyHash write (r), a Row measure policy with spacedBy (q, through the
// foundation-layout names w.f0_2.b = rowMeasurePolicy and w.g = Arrangement.spacedBy), data-class
// hashCode steps (d, g, h), string building (i, m) and an int-state increment (s).
package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment

object ts {
    /** The body of Updater.set for the composite key hash: remember it and apply it to the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(remembered: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(applied, block as Function2<Any?, Int, Unit>)
    }

    /** rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment). */
    @JvmStatic
    fun q(spacing: Number, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
        w.f0_2.b(w.g(spacing.toFloat()), verticalAlignment, composer, changed)

    /** One hashCode step for a Float field: (hash(value) + result) * factor. */
    @JvmStatic
    fun d(value: Float, result: Int, factor: Int): Int = (value.hashCode() + result) * factor

    /** One hashCode step for a Boolean field: (result + hash(value)) * factor. */
    @JvmStatic
    fun g(result: Int, factor: Int, value: Boolean): Int = (result + value.hashCode()) * factor

    /** One hashCode step for a Long field: (result + hash(value)) * factor. */
    @JvmStatic
    fun h(result: Int, value: Long, factor: Int): Int = (result + value.hashCode()) * factor

    /** prefix + value. */
    @JvmStatic
    fun i(value: Int, prefix: String): String = prefix + value

    /** Appends a and b to builder and returns its text. */
    @JvmStatic
    fun m(builder: StringBuilder, a: String?, b: String?): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    /** target.intValue = source.intValue + delta. */
    @JvmStatic
    fun s(delta: Int, source: MutableIntState, target: MutableIntState) {
        target.intValue = source.intValue + delta
    }
}
