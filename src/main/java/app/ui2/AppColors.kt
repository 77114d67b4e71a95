// The composable singletons of app.ui2 that the first commit names and no file holds: the selection
// row's delete button label (ListItemLambda: an error-coloured button, enabled while items are selected).
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppColors {
    // A plain class: W.b_2 hands its composable invoke on as the button's RowScope content (a
    // Compose lambda here would reach the button unwrapped and fail the runtime's arity cast).
    private class DeleteLabel {
        @Composable
        operator fun invoke(scope: RowScope) {
            Text("Delete", fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }

    @JvmField val itemButtonContent = W.b_2(-1180962714, DeleteLabel(), false)
}
