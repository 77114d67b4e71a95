package L

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** material3's modal bottom sheet expand coroutine under its R8 name: expands the sheet. */
@Suppress("UNUSED_PARAMETER")
fun G1_2(sheetState: SheetState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { sheetState.expand() }
