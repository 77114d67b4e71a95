// The measure policy androidx.compose.foundation.lazy.grid's rememberLazyGridMeasurePolicy remembers,
// under its R8 name (R8 dropped the isVertical and reverseLayout arguments: true and false). Q0_2(...)
// builds it for R8's copy of LazyGrid (app.browse.SearchCallbackBase.lazyList).
package L

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridAccess
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.graphics.GraphicsContext
import kotlinx.coroutines.CoroutineScope

fun Q0_2(
    state: LazyGridState,
    contentPadding: PaddingValues,
    itemProvider: Function0<*>,
    slots: Any,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    coroutineScope: CoroutineScope,
    graphicsContext: GraphicsContext,
): Function2<*, *, *> =
    LazyGridAccess.measurePolicy(
        state, contentPadding, itemProvider, slots, verticalArrangement, horizontalArrangement, coroutineScope, graphicsContext,
    )
