package dispatch

import com.example.domain.model.DlnaMediaServer

/** A nearby TV row's click: hands [server] and whether it is the paired one to [connector] (TvConnectLambda's toggle). */
class ConnectServerAction(
    private val connector: (Any?, Any?) -> Unit,
    private val server: DlnaMediaServer,
    private val isSelected: Boolean,
) : () -> Unit {
    override fun invoke() = connector(server, isSelected)
}
