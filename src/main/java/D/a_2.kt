// App code R8 placed in D (R8 name D.a_2): composable lambdas told apart by kind; 5 = the content of
// a quick action tile of the remote (SearchCallbackBase.quickActionButton): its icon over its label.
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.ui.QuickAction
import w.callComposable

/**
 * captured must be a QuickAction for kind 5, and color holds a Color's packed bits as a Long.
 */
class a_2(private val captured: Any?, private val color: Long, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any other kind throws, so a tile built with another kind fails on its first composition.
        when (kind) {
            5 -> composer.callComposable {
                val action = captured as QuickAction
                // Color's value constructor rebuilds the colour from its packed bits; the same
                // tint goes to both the icon and the label.
                val tint = Color(color.toULong())
                // With 6 dp padding on every side, the content is 12 dp narrower than the tile,
                // and the icon and label sit 3 dp apart.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(6.dp),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null content description keeps the icon out of accessibility text; the
                    // label below carries the action's name.
                    Icon(action.icon, null, Modifier.size(20.dp), tint = tint)
                    // A label too long for the tile's width stays on one 10 sp line and ends in an
                    // ellipsis instead of wrapping.
                    Text(action.label, color = tint, fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            else -> throw UnsupportedOperationException("D.a_2 kind $kind is not joined")
        }
    }
}
