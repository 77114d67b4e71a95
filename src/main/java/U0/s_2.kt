@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: androidx.compose.ui.unit.TextUnitKt (V = Int.sp, as the packed TextUnit Long) and a
// throw helper (b0 = IllegalStateException(message)), merged with app code.
package U0

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.width
import w.callComposable
import w.uncheckedCast

object s_2 {
    @JvmStatic
    fun V(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun b0(message: String): IllegalStateException = IllegalStateException(message)

    // App code R8 moved here: A = set a Boolean state.
    @JvmStatic
    fun A(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /**
     * App code R8 moved here: C = a labelled row of PlaylistItemContent kind 1 (a label, its item
     * count and icon, clicked through [onClick]).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun C(label: String, count: Int, icon: androidx.compose.ui.graphics.vector.ImageVector, onClick: () -> Unit) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onClick).padding(11.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(9.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(icon, null)
            androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.weight(1f), maxLines = 1)
            androidx.compose.material3.Text("$count")
        }
    }

    /** App code R8 moved here: F = a document's tile in the library grid, [width] dp wide (DocumentCardContent's grid form). */
    @JvmStatic
    fun F(
        document: app.documents.DocumentItem,
        width: Float,
        selected: Boolean,
        onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = composer.callComposable {
        androidx.compose.material3.Card(onClick = onClick, modifier = androidx.compose.ui.Modifier.width(width.dp)) {
            app.media.ui2.DocumentCardContent(selected, document).invoke(this)
        }
    }

    /**
     * App code R8 moved here, known only from its restart lambda (MediaPageContent kind 4): a
     * composable over a k3.k_2, which no file builds or reads, so it draws nothing of it; it
     * recomposes through that restart.
     */
    @JvmStatic
    fun E(value: k3.k_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val restart = composer.startRestartGroup(1602712447)
        restart.endRestartGroup()?.updateScope(ui.pager.MediaPageContent(changed, 4, value).uncheckedCast<(androidx.compose.runtime.Composer, Int) -> Unit>())
    }
}
