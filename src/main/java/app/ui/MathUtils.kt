package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CastConnected
import androidx.compose.material.icons.filled.Tv
import androidx.compose.ui.graphics.vector.ImageVector

/** An R8-merged holder (math helpers and icon getters) under the name its callers use; its icons. */
object MathUtils {
    /** TV View, the TV card. */
    @JvmStatic fun getTvModeIcon(): ImageVector = Icons.Filled.Tv

    /** Pair TV. */
    @JvmStatic fun getPairTvIcon(): ImageVector = Icons.Filled.CastConnected

    /** Live on TV / Paused on TV. */
    @JvmStatic fun tvIcon(): ImageVector = Icons.Filled.Tv
}
