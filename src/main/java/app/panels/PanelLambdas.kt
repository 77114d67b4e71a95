package app.panels

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** Icon-button contents of the library's panels (app.ui2.IconLambda kind 1). */
object PanelLambdas {
    /** The library's selection bar's close: it ends the selection. */
    @JvmField val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, "Cancel", tint = MaterialTheme.colorScheme.onBackground)
    }
}
