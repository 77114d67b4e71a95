/*
 * Reports, as a Boolean, whether the offset held by scrollState is currently above zero; an offset
 * of exactly 0 gives false.
 */
package app.telrovik.ui

import app.media.ui2.ScrollKey
import app.media.ui2.offset
import kotlin.jvm.internal.Lambda

class PositiveScrollCheck(val scrollState: ScrollKey, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        if (this.kind == 0) {
            return (this.scrollState.offset.getValue() as Number).toFloat() > 0.0f
        }
        return (this.scrollState.offset.getValue() as Number).toFloat() > 0.0f
    }
}
