/*
 * Calls K4.b_2.o with every captured value, in constructor order, plus the composer given as the
 * first argument. The second argument is only cast to Number and is otherwise unused.
 */
package ui.pager

import app.documents.DocumentItem
import kotlin.jvm.internal.Lambda

class MediaItemLambda(
    @JvmField val document: DocumentItem,
    @JvmField val pageIndex: Int,
    @JvmField val spacingStart: Float,
    @JvmField val spacingTop: Float,
    @JvmField val spacingEnd: Float,
    @JvmField val spacingBottom: Float,
    @JvmField val itemState: Y.w_2,
    @JvmField val config: PagerConfig,
    @JvmField val columns: Int,
    @JvmField val enabled: Boolean,
    @JvmField val pageSpacing: Float,
    @JvmField val content: w6.o_2,
    @JvmField val onAction: w6.k_2,
    @JvmField val onDismiss: w6.k_2,
    @JvmField val colors: U0.f_2,
    @JvmField val cornerRadius: Float,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as O.p_2
        (p2 as Number).toInt()
        // changed gets its lowest bit set before O.d_2.f0, so 6 becomes 7 and 7 stays 7. changed1
        // goes through f0 unchanged, and defaults is passed as is.
        val updatedChanged = O.d_2.f0(changed or 1)
        val updatedChanged1 = O.d_2.f0(changed1)
        val item = document
        val dismiss = onDismiss
        val defaultMask = defaults
        K4.b_2.o(item, pageIndex, spacingStart, spacingTop, spacingEnd, spacingBottom, itemState, config, columns,
            enabled, pageSpacing, content, onAction, dismiss, colors, cornerRadius, composer, updatedChanged,
            updatedChanged1, defaultMask)
        return Unit
    }
}
