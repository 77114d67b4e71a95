package app.media.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One reaction in the reaction row: the emoji at the item's index; tapping it closes the picker
 * (the flag in [open] goes false) and hands the emoji to [onPick]. Written from its callers.
 */
class ReactionItemContent(
    private val reactions: List<String>,
    private val onPick: (String) -> Unit,
    private val open: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val emoji = reactions[index]
        Text(
            text = emoji,
            fontSize = 24.sp,
            modifier = Modifier
                .clickable {
                    open.value = false
                    onPick(emoji)
                }
                .padding(6.dp),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
