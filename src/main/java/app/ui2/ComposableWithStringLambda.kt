/*
 * A Compose lambda that calls FilterChip (kind 0) or CountBadge (kind 1) with the captured
 * arguments. Each public constructor sets the kind that matches the callback type it accepts. The
 * private constructor stores that callback as Any?, and invoke casts it back by kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.CountBadge
import app.documents2.FilterChip

class ComposableWithStringLambda private constructor(
    private val kind: Int,
    private val count: Int,
    private val height: Boolean,
    private val width: Long,
    private val enabled: () -> Unit,
    private val callback: Any?,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    
    /**
     * Sets kind 0. The callback must be an A.l_2, which FilterChip receives in fourth position.
     */
    constructor(count: Int, height: Boolean, width: Long, callback: A.l_2, enabled: () -> Unit, flags: Int) : 
            this(0, count, height, width, enabled, callback, flags)
    
    /**
     * Sets kind 1. The callback is the String that CountBadge takes as its first argument.
     */
    constructor(callback: String, count: Int, height: Boolean, width: Long, enabled: () -> Unit, flags: Int) : 
            this(1, count, height, width, enabled, callback, flags)

    override fun invoke(composer: Composer, changed: Int) {
         when (kind) {
             // Both branches pass flags with bit 0 set as the changed mask, so flags 0 becomes 1.
             0 -> FilterChip(count, height, width, callback as A.l_2, enabled, composer, updateChangedFlags(flags or 1))
             else -> CountBadge(callback as String, count, height, width, enabled, composer, updateChangedFlags(flags or 1))
         }
    }
}
