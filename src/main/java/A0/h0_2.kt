// An R8 lambda group of composable lambdas of material3 (R8 name A0.h0_2), told apart by kind:
// 2 = AlertDialog's title slot: the title in a box padded 16 dp at the bottom, centred when the dialog
//     has an icon and at the start otherwise;
// 3 = Button's content row: at least ButtonDefaults' minimum size, padded by the content padding,
//     its content centred.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import w.callComposable
import w.uncheckedCast

class h0_2(private val first: Any?, private val kind: Int, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            2 -> {
                val title = second.uncheckedCast<@Composable () -> Unit>()
                val alignment = if (first == null) Alignment.Start else Alignment.CenterHorizontally
                composer.callComposable {
                    Box(with(ColumnScopeInstance) { Modifier.padding(PaddingValues(bottom = 16.dp)).align(alignment) }) { title() }
                }
            }
            3 -> {
                val content = second.uncheckedCast<@Composable RowScope.() -> Unit>()
                composer.callComposable {
                    Row(
                        Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(first as PaddingValues),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        content = content,
                    )
                }
            }
            else -> throw UnsupportedOperationException("A0.h0_2 kind $kind is not joined")
        }
    }
}
