/*
 * Runs one of three parameterless actions chosen by caseId and returns the result: a new
 * PanelController in case 0, Unit otherwise. The callback, server and context slots hold different
 * types per case. Depending on the case, isDismissed either guards the action or chooses between
 * two paths.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.model.ContextNotice
import app.selection.SelectionItem
import androidx.compose.ui.unit.Density
import app.remote.MediaViewModel as MediaServerViewModel
import com.example.domain.model.DlnaMediaServer

/**
 * Ações sem argumentos escolhidas por [caseId]: cria o controlador do painel, confirma uma seleção
 * ou atualiza/seleciona um servidor DLNA.
 */
@Suppress("UNCHECKED_CAST")
class MediaServerActionLambda(
    val caseId: Int,
    val callback: Any?,
    val server: Any?,
    val context: Any?,
    val isDismissed: Boolean,
) : () -> Any {

    /**
     * Selection, case 1.
     */
    constructor(
        isDismissed: Boolean,
        onSelect: (SelectionItem) -> Unit,
        item: SelectionItem,
        selection: MutableState<SelectionItem?>,
    ) : this(1, onSelect, item, selection, isDismissed)

    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                return PanelController(isDismissed, callback as Density, server as PanelState, context as Function1<*, Unit>)
            }
            1 -> {
                // The selection state is cleared before onSelect runs, and nothing happens when
                // isDismissed is true.
                if (!isDismissed) {
                    (context as MutableState<SelectionItem?>).value = null
                    (callback as (SelectionItem) -> Unit).invoke(server as SelectionItem)
                }
                return Unit
            }
            else -> {
                val androidContext = context as Context
                val viewModel = callback as MediaServerViewModel
                // Here isDismissed chooses between two paths: cancelling the pending search and
                // refreshing the server list, or selecting the given server.
                if (isDismissed) {
                    val notice = ContextNotice(androidContext, 13)
                    viewModel.pendingSearch.cancel(null)
                    viewModel.refreshServers(onResult = notice)
                } else {
                    val notice = ContextNotice(androidContext, 14)
                    viewModel.selectServer(server as DlnaMediaServer, notice)
                }
                return Unit
            }
        }
    }
}
