package app.transfer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.util.MediaUiUtils
import app.braromex.model.BraroMexLocalSession as LocalSession

/**
 * Forwards every argument unchanged to MediaUiUtils.BraroMexScreen. All seven callbacks share
 * type () -> Unit, so their order must match that function's parameters, because a swap still
 * compiles.
 */
class ShareScreenContent(
    private val accentColor: Color,
    private val session: LocalSession?,
    private val deviceName: String,
    private val connectionState: ConnectionState,
    private val files: List<BraroMexSelectableFile>,
    private val tabIndex: Int,
    private val callback1: () -> Unit,
    private val callback2: () -> Unit,
    private val callback3: () -> Unit,
    private val callback4: () -> Unit,
    private val callback5: () -> Unit,
    private val callback6: () -> Unit,
    private val callback7: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        MediaUiUtils.BraroMexScreen(
            accentColor,
            session,
            deviceName,
            connectionState,
            files,
            tabIndex,
            callback1,
            callback2,
            callback3,
            callback4,
            callback5,
            callback6,
            callback7,
        )
    }
}
