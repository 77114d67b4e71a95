// Restart lambdas of R8's copies in app.browse.SearchCallbackBase, under their R8 name: with five
// arguments the Dialog composable's (popupHost: onDismissRequest, properties, content, changed,
// defaults); with a kind the LazyLayoutPinnableItem's (pinnableItem, kind 5). Each recomposes its
// composable with the arguments it was built with.
package X0

import O.d_2
import androidx.compose.runtime.Composer
import app.browse.SearchCallbackBase

class l_2 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val extra: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(onDismissRequest: w6.a_2, properties: Y0.p_2?, content: W.b_2, changed: Int, defaults: Int) :
        this(onDismissRequest, properties, content, null, changed, defaults, -1)

    constructor(key: Any?, index: Int, pinnedItemList: z.E_2, content: W.b_2, changed: Int, kind: Int) :
        this(key, index, pinnedItemList, content, changed, 0, kind)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            -1 -> SearchCallbackBase.popupHost(
                first as w6.a_2, second as Y0.p_2?, third as W.b_2, composer, d_2.f0(this.changed or 1), extra,
            )
            5 -> SearchCallbackBase.pinnableItem(
                first, second as Int, third as z.E_2, fourth as W.b_2, composer, d_2.f0(this.changed or 1),
            )
            else -> throw UnsupportedOperationException("X0.l_2 kind $kind is not joined")
        }
    }
}
