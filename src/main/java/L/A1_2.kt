package L

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** material3's modal bottom sheet dismiss coroutine under its R8 name: hides the sheet. */
@Suppress("UNUSED_PARAMETER")
fun A1_2(sheetState: SheetState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { sheetState.hide() }
