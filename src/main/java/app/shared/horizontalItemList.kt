// androidx.compose.foundation.lazy.LazyRow(modifier, state, contentPadding, horizontalArrangement,
// verticalAlignment, flingBehavior, userScrollEnabled, content), R8 having dropped reverseLayout
// (always false); bit i of mask marks parameter i of the real signature as left out.
package app.shared

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import w.callComposable
import w.isDefault
import w.uncheckedCast

/**
 * Emits a LazyRow whose parameters fall back to LazyRow's own defaults. A parameter falls back
 * when its mask bit is set or, for the nullable ones, when it is null. For example, mask
 * 0b10000001 (bits 0 and 7) yields the bare Modifier and scrolling enabled, whatever modifier and
 * userScrollEnabled hold. changed is passed in but not read.
 */
fun horizontalItemList(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    horizontalArrangement: Arrangement.Horizontal?,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: Any?,
    composer: Composer,
    changed: Int,
    mask: Int,
) {
    // The row is emitted through callComposable with this composer. The state default comes from
    // rememberLazyListState, so it is kept across recompositions.
    composer.callComposable {
        // Bit 3 is the skipped reverseLayout slot, hence the fixed false after the padding.
        // userScrollEnabled is a plain Boolean, so only bit 7 can override it. content is cast to
        // the LazyListScope builder that LazyRow invokes for its items.
        LazyRow(
            if (mask.isDefault(0) || modifier == null) Modifier else modifier,
            if (mask.isDefault(1) || state == null) rememberLazyListState() else state,
            if (mask.isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            false,
            if (mask.isDefault(4) || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
            if (mask.isDefault(5) || verticalAlignment == null) Alignment.Top else verticalAlignment,
            if (mask.isDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            if (mask.isDefault(7)) true else userScrollEnabled,
            content.uncheckedCast<LazyListScope.() -> Unit>(),
        )
    }
}
