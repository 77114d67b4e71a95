package lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import w.callComposable

/** App composable lambdas under an invented holder name. */
object ComposableLambdas {
    // A plain (RowScope, Composer, Int) function: W.b_2 hands it to the runtime as its block.
    private val reconnectLabel = { _: RowScope, composer: androidx.compose.runtime.Composer, _: Int ->
        composer.callComposable { Text("Reconnect", fontSize = 11.sp, fontWeight = FontWeight.Bold) }
    }

    /** The "Connection lost" banner's button content (MultiContentLambda kind 2). */
    @JvmField val connectionButtonContent = W.b_2(-1250393218, reconnectLabel, false)

    /** The library's playlist picker's Cancel (app.ui2.IconLambda kind 0, a TextButton's content). */
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = app.media.ui2.CANCEL_TEXT_BUTTON
}
