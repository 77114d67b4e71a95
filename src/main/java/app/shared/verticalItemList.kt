// androidx.compose.foundation.lazy.LazyColumn(modifier, state, contentPadding, verticalArrangement,
// horizontalAlignment, flingBehavior, userScrollEnabled, content), R8 having dropped reverseLayout
// (always false); bit i of mask marks parameter i of the real signature as left out.
package app.shared

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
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
 * Emits a LazyColumn whose parameters fall back to LazyColumn's own defaults. A parameter falls
 * back when its mask bit is set or, for the nullable ones, when it is null. For example, mask
 * 0b00000110 (bits 1 and 2) yields a remembered list state and zero padding, whatever state and
 * contentPadding hold. changed is passed in but not read.
 */
fun verticalItemList(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: Any?,
    composer: Composer,
    changed: Int,
    mask: Int,
) {
    // The column is emitted through callComposable with this composer. The state default comes
    // from rememberLazyListState, so it is kept across recompositions.
    composer.callComposable {
        // Bit 3 is the skipped reverseLayout slot, hence the fixed false after the padding. Items
        // stack from the top and align to the start unless given otherwise. content is cast to the
        // LazyListScope builder that LazyColumn invokes.
        LazyColumn(
            if (mask.isDefault(0) || modifier == null) Modifier else modifier,
            if (mask.isDefault(1) || state == null) rememberLazyListState() else state,
            if (mask.isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            false,
            if (mask.isDefault(4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
            if (mask.isDefault(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            if (mask.isDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            if (mask.isDefault(7)) true else userScrollEnabled,
            content.uncheckedCast<LazyListScope.() -> Unit>(),
        )
    }
}
