/*
 * Places a single-line text field's content under a horizontal scroll that follows the cursor. On
 * each placement pass, the block reads the latest layout, finds the cursor rectangle, updates the
 * shared scroller position with it, and then places the content shifted by the resulting offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
// What foundation's copied HorizontalScrollLayoutModifier (a single-line text field's scroll) names:
// ScrollerPosition is foundation's internal TextFieldScrollerPosition; HorizontalScrollPlaceBlock
// is the modifier's placement: the scroll follows the cursor, the text is placed shifted by it.
package app.ui.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

typealias ScrollerPosition = androidx.compose.foundation.text.TextFieldScrollerPosition

internal class HorizontalScrollPlaceBlock(
    private val width: Int,
    private val y: Int,
    private val measureScope: MeasureScope,
    private val modifier: HorizontalScrollLayoutModifier,
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // This is null before the first layout, and the cursor then falls back to Rect.Zero, at
        // the start of the text.
        val layout = (modifier.textLayoutResultProvider() as? TextLayoutResultProxy)?.value
        val rtl = measureScope.layoutDirection == LayoutDirection.Rtl
        // cursorOffset counts in the original text, so it is mapped through the visual
        // transformation first.
        val cursor = layout?.getCursorRect(modifier.transformedText.offsetMapping.originalToTransformed(modifier.cursorOffset)) ?: Rect.Zero
        val thickness = with(measureScope) { 2.dp.roundToPx() }
        // In RTL the cursor is mirrored across the content width: a width of 300, cursor.left of
        // 40 and thickness of 5 give a left of 255.
        val left = if (rtl) placeable.width - cursor.left - thickness else cursor.left
        // The offset is read only after this update, so placement uses the scroll just adjusted to
        // this cursor.
        modifier.scrollerPosition.update(Orientation.Horizontal, cursor.copy(left = left, right = left + thickness), width, placeable.width)
        // A negative x shifts the text left by the scroll amount, and placeRelative mirrors it in
        // RTL.
        with(scope) { placeable.placeRelative(-modifier.scrollerPosition.offset.roundToInt(), y) }
    }
}
