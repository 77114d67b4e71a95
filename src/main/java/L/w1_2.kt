package L

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * material3's modal bottom sheet coroutine under its R8 name: hides the sheet (the dialog's dismiss
 * path, after which onDismissRequest runs).
 */
@Suppress("UNUSED_PARAMETER")
fun w1_2(sheetState: SheetState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { sheetState.hide() }
