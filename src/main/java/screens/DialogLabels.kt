package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The text dialog's button label (ScreenContentLambda kind 15). */
object DialogLabels {
    val confirmLabel: @Composable RowScope.() -> Unit = { Text("OK") }
}

/** The dismiss button's icon of a header row (ScreenContentLambda kind 21). */
object HeaderIcons {
    val dismissIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Dismiss") }
}
