package app.media.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.DocumentItem
import app.editor.history.EditorHistory
import app.editor.model.ImageEditorDocument
import app.ui2.ActionLambda2

/**
 * A grid cell of ShareScreenLambda's grids (its item content): kind 0 is a cell of the sticker
 * sheet (StickerPanelLambda kind 1): the emoji at [index], a tap adds it to the image as a sticker
 * layer (ActionLambda2 kind 5: into the history, the sheet closes, the edit is marked and the
 * revision counted). Kind 1 is a cell of a documents grid (ShareScreenLambda kind 8): the
 * document's card; a tap opens it, a long press selects it ([MediaSettings]); it shows as selected
 * while selection mode ([first]) is on and its id is in the selection ([second]).
 */
@Suppress("UNCHECKED_CAST")
class FilterItemLambda(
    val items: List<*>,
    val holder: Any?,
    val first: MutableState<*>,
    val second: MutableState<*>,
    val third: MutableState<*>,
    val fourth: Any?,
    val kind: Int,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        if (kind == 0) {
            val emoji = items[index] as String
            val history = holder as EditorHistory
            val onClick = remember(history, emoji) {
                ActionLambda2(
                    history, emoji, first as MutableState<ImageEditorDocument>, second as MutableState<Boolean>,
                    third as MutableState<Boolean>, fourth as MutableIntState,
                )
            }
            Box(
                Modifier.aspectRatio(1f).clip(RoundedCornerShape(10.dp)).background(Color.White.copy(alpha = 0.08f))
                    .clickable { onClick() }.testTag("sticker_$emoji"),
                contentAlignment = Alignment.Center,
            ) { Text(emoji, fontSize = 24.sp) }
        } else {
            val document = items[index] as DocumentItem
            val settings = holder as MediaSettings
            val selected = first.value == true && (second.value as? Collection<*>)?.contains(document.id) == true
            Card(Modifier.combinedClickable(onClick = { settings.open(document) }, onLongClick = { settings.select(document) })) {
                DocumentCardContent(selected, document).invoke(this)
            }
        }
    }
}
