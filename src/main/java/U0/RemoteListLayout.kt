// R8 moved androidx.compose.foundation.lazy's LazyColumn into the holder U0.l_2 (as g), where
// app.browse.SearchCallbackBase.remoteControlScreen calls it. It sits beside l_2.kt as an extension on the
// holder.
package U0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
 * userScrollEnabled, content). [defaults] carries LazyColumn's own $default bits (state 1, reverseLayout 3,
 * horizontalAlignment 5, flingBehavior 6, userScrollEnabled 7): a defaulted argument takes LazyColumn's
 * default.
 */
@Suppress("UNCHECKED_CAST")
fun l_2.g(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: Function1<LazyListScope, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = (list(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content as LazyListScope.() -> Unit, defaults) as (Composer, Int) -> Unit)(composer, 1)

/**
 * Builds the composable lambda that g runs. isDefault tests one bit of defaults. With defaults =
 * 0b1000_0010 (130), bits 1 and 7 are set, so state is a fresh rememberLazyListState() whatever
 * was passed, and userScrollEnabled is true. state, horizontalAlignment and flingBehavior also
 * fall back when null, even with a clear bit. modifier, contentPadding and verticalArrangement
 * fall back only on null, since their bits are not read. Bit 3 is not read, and no reverseLayout
 * is passed, so LazyColumn's own default applies.
 */
private fun list(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: LazyListScope.() -> Unit,
    defaults: Int,
): @Composable () -> Unit = {
    fun isDefault(bit: Int) = (defaults shr bit) and 1 != 0
    LazyColumn(
        modifier = modifier ?: Modifier,
        state = if (isDefault(1) || state == null) rememberLazyListState() else state,
        contentPadding = contentPadding ?: PaddingValues(),
        verticalArrangement = verticalArrangement ?: Arrangement.Top,
        horizontalAlignment = if (isDefault(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
        flingBehavior = if (isDefault(6) || flingBehavior == null) androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior() else flingBehavior,
        userScrollEnabled = isDefault(7) || userScrollEnabled,
        content = content,
    )
}
