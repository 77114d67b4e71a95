package lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** App composable lambdas under an invented holder name. */
object ComposableLambdas {
    private val reconnectLabel: @Composable RowScope.() -> Unit = { Text("Reconnect", fontSize = 11.sp, fontWeight = FontWeight.Bold) }

    /** The "Connection lost" banner's button content (MultiContentLambda kind 2). */
    @JvmField val connectionButtonContent = W.b_2(-1250393218, reconnectLabel, false)
}
