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
import app.editor.history.EditorHistory
import app.share.actions.DispatchLambda

/**
 * One sticker of the editor's sticker row (DispatchLambda kind 17): the emoji at the item's index;
 * tapping it adds it as a sticker layer (DispatchLambda kind 23: a new layer, one undo step) and
 * publishes the document to [document]. Written from its callers.
 */
class ReactionItemContent(
    private val stickers: List<String>,
    private val history: EditorHistory,
    private val document: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val emoji = stickers[index]
        Text(
            text = emoji,
            fontSize = 24.sp,
            modifier = Modifier
                .clickable { DispatchLambda(history, emoji, document, 23).invoke() }
                .padding(6.dp),
        )
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, index, composer, changed)
    }
}
