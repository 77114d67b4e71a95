/*
 * A Compose lambda that holds arguments for FileCountHeader (kind 0) or ShimmerPlaceholder (kind
 * 1) and calls it when Compose invokes it. The main constructor is private and each public
 * constructor fixes kind. The callback is stored as Any?, and it always matches the type invoke
 * casts it to for that kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.ShimmerPlaceholder
import app.documents2.FileCountHeader

class ComposableWithFlagsLambda private constructor(
    private val kind: Int,
    private val count: Int,
    private val height: Int,
    private val width: Boolean,
    private val enabled: Long,
    private val callback: Any?,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    
    /**
     * Sets kind 0. Here flags is the changed mask for FileCountHeader, and the callback must
     * accept one argument.
     */
    constructor(count: Int, height: Int, width: Boolean, enabled: Long, callback: Function1<Any?, Unit>, flags: Int) : 
            this(0, count, height, width, enabled, callback, flags)
    
    /**
     * Sets kind 1. The parameter order differs from the other constructor, but both store into the
     * same named fields, so only the kind decides how the fields are read.
     */
    constructor(enabled: Long, callback: a0.q_2, count: Int, width: Boolean, height: Int, flags: Int) : 
            this(1, count, height, width, enabled, callback, flags)

    override fun invoke(composer: Composer, changed: Int) {
         when (kind) {
             // Sets bit 0 of the stored mask before handing it on, so flags 6 becomes 7.
             0 -> FileCountHeader(count, height, width, enabled, callback as Function1<Any?, Unit>, composer, updateChangedFlags(flags or 1))
             // here the third int is the changed mask and the last one the defaults mask
             else -> ShimmerPlaceholder(enabled, callback as a0.q_2, count, width, composer, updateChangedFlags(height or 1), flags)
         }
    }
}
