/*
 * Draws one card of a lazy row by looking up candidates at the given index, and marks the entry
 * whose id matches media. Each item keeps a remembered focus flag that onFocusChanged sets, and
 * that flag drives the scale and the border. A click builds a MediaClickAction from the view
 * model, the chosen candidate, both captured states, the onSelected value and the context.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.domain.model.MediaItem
import app.actions.MediaClickAction
import app.components.MediaCardContent
import app.remote.MediaViewModel

/**
 * Focusable card for one item of a media row; grows and gets a brighter border while focused.
 */
class MediaItemRowLambda(
    val candidates: List<MediaItem>,
    val media: MediaItem,
    val connectivity: MediaViewModel,
    val selected: MutableState<*>,
    val hasConfirmed: MutableState<*>,
    val onSelected: O.e0_2,
    val ctx: Context,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index comes from the lazy list and must lie inside candidates, otherwise the lookup
        // throws IndexOutOfBoundsException; scope is never used.
        candidates[index].let { candidate ->
            val focused = remember { mutableStateOf(false) }
            // Focus grows the card to 108%. The border is 1 dp only when the card is neither
            // focused nor the current media; otherwise it is 3 dp. For the color, focus wins first
            // with white, then the current item gets the accent red, and all other cards get faint
            // white.
            Card(
                onClick = MediaClickAction(connectivity, candidate, selected, hasConfirmed, onSelected, ctx, 9),
                modifier = Modifier
                    .size(width = 92.dp, height = 54.dp)
                    .onFocusChanged { focused.value = it.isFocused }
                    .scale(if (focused.value) 1.08f else 1.0f)
                    .border(
                        width = if (!focused.value && candidate.id != media.id) 1.dp else 3.dp,
                        color = if (focused.value) {
                            Color.White
                        } else if (candidate.id == media.id) {
                            Color(0xFFE11D48)
                        } else {
                            Color.White.copy(alpha = 0.15f)
                        },
                        shape = RoundedCornerShape(6.dp),
                    ),
                shape = RoundedCornerShape(6.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF111827)),
                content = { MediaCardContent(candidate, 10)(this) },
            )
        }
    }
}
