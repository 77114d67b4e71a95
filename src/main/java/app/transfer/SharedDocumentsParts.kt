package app.transfer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.connection.ShareConnection

// The share picker's values under the names SharedDocumentsItem gives them: the category tab, the
// source, the document filter and a file to send.
typealias DocumentSort = ItemKind
typealias DocumentFilter = ShareSource
typealias DocumentDialog = FilterCategory
typealias BraroMexTarget = BraroMexSelectableFile

/** Kind 2: the picker's category tab; picking one sets the tab and puts its document filter back to All. */
class TwoStateSetter(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (first as MutableState<Any?>).value = p1
        (second as MutableState<Any?>).value = FilterCategory.ALL
    }
}

/** Kind 2 empties a selection of ids; kind 3 turns a flag over (the picker's source chips). */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> (state as MutableState<Set<String>>).value = emptySet()
            else -> (state as MutableState<Boolean>).value = !(state as MutableState<Boolean>).value
        }
    }
}

/**
 * The picker's Send: ShareActionLambda mode 0 queues [picked] for the paired phone and opens
 * Transfer Activity through [screen]; once the batch is handed on, the selection empties.
 */
@Suppress("UNCHECKED_CAST")
fun SendDocumentsAction(
    picked: List<BraroMexTarget>,
    connection: ShareConnection,
    context: Context,
    peerName: String,
    uiState: O.h0_2,
    selection: MutableState<Set<String>>,
    screen: MutableState<AdScreen>,
): () -> Unit = {
    val pending = mutableStateOf(picked)
    ShareActionLambda(picked, connection, context, peerName, uiState as MutableState<BraroMexUiState>, pending, screen).invoke()
    if (pending.value.isEmpty()) selection.value = emptySet()
}
