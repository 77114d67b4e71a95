package app.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.share.actions.DispatchingLambda

/**
 * The selection row's middle item (LazyRowLambda, kind 2, the only kind any file builds): a Resume
 * button beside the row's Delete (app.ui2.ListItemLambda), in its 7dp shape and padding but in the
 * primary colours. It is [enabled] while a selected item can go on, and a tap runs [action].
 */
class StateItemLambda(
    @JvmField val kind: Int,
    @JvmField val action: DispatchingLambda,
    @JvmField val enabled: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Button(
            onClick = { action() },
            enabled = enabled,
            shape = RoundedCornerShape(7.dp),
            contentPadding = PaddingValues(horizontal = 10.dp),
        ) {
            Text("Resume", fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }
}
