package L

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** material3's modal bottom sheet coroutine under its R8 name: settles the sheet at PartiallyExpanded. */
@Suppress("UNUSED_PARAMETER")
fun v1_2(sheetState: SheetState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { sheetState.partialExpand() }
