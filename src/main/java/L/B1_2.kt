package L

import androidx.compose.material3.SheetState

/**
 * material3's modal bottom sheet after-hide handler under its R8 name (an R8 group; kind 0): once the
 * hide is done, a sheet that is no longer visible reports its dismissal.
 */
class B1_2(private val sheetState: SheetState, private val onDismissRequest: Function0<*>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) onDismissRequest.invoke()
    }
}
