/*
 * Draws the page viewer's controls and changes the viewer's shared state straight through the
 * mutable state holders it receives. When isCompact is true, everything is handed to PdfToolBar as
 * plain values plus callbacks. Otherwise it builds its own layout: a page seek slider, a
 * scrollable row of action buttons and an optional auto-scroll settings panel. Zoom and pan
 * offsets are reset before each page jump or zoom preset. The list is moved only through
 * listState, and currentPage is only read here, so whatever observes the list must update it.
 */
package ui.pager

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FitScreen
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.ZoomInMap
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Writes its results into the state holders it is given, so any composable reading the same
 * holders recomposes when a button or slider changes them.
 */
@Composable
fun ViewerToolbarContent(
    isCompact: Boolean,
    focusRequester: FocusRequester,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    rotationAngle: MutableFloatState,
    onBack: () -> Unit,
    currentPage: MutableIntState,
    pageCount: MutableIntState,
    zoomLevel: MutableFloatState,
    rotation: MutableIntState,
    hasFocus: MutableState<Boolean>,
    scope: CoroutineScope,
    keyFocusRequester: FocusRequester,
    listState: LazyListState,
    isFullScreen: MutableState<Boolean>,
    onShare: () -> Unit,
    autoScrollActive: MutableState<Boolean>,
    isMoreOpen: MutableState<Boolean>,
    autoScrollInterval: MutableFloatState,
    autoScrollProgress: MutableFloatState,
    showMoreMenu: MutableState<Boolean>
) {
    // The compact branch passes snapshot values read during composition, so PdfToolBar gets fresh
    // numbers on each recomposition rather than the state objects.
    if (isCompact) {
        PdfToolBar(
            pageCount = pageCount.intValue,
            currentPage = currentPage.intValue,
            zoomLevel = zoomLevel.floatValue,
            canGoBack = currentPage.intValue > 0,
            canGoForward = currentPage.intValue + 1 < pageCount.intValue,
            rotation = rotation.intValue,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { hasFocus.value = it.hasFocus }
                .onPreviewKeyEvent { keyEvent ->
                    // Hand focus back to the page content
                    if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.Back) {
                        // Only the key-down of Back is consumed, so that press does not go on to
                        // onBack or the system; the matching key-up still returns false and passes
                        // through.
                        scope.launch { keyFocusRequester.requestFocus() }
                        true
                    } else {
                        false
                    }
                },
            onPageBack = {
                val target = currentPage.intValue - 1
                if (target >= 0) {
                    // Zoom and pan are cleared before the jump, so the new page opens unzoomed and
                    // centred. The bounds check above makes a press on the first page do nothing.
                    zoomLevel.floatValue = 1f
                    offsetX.floatValue = 0f
                    offsetY.floatValue = 0f
                    // The animated scroll needs a coroutine, so it runs in the caller's scope and
                    // the click handler returns at once.
                    scope.launch { listState.animateScrollToItem(target) }
                }
            },
            onPageForward = {
                val target = currentPage.intValue + 1
                if (target < pageCount.intValue) {
                    // Same reset as paging back. With pageCount 5 and currentPage 4, target 5
                    // fails the check and nothing changes.
                    zoomLevel.floatValue = 1f
                    offsetX.floatValue = 0f
                    offsetY.floatValue = 0f
                    scope.launch { listState.animateScrollToItem(target) }
                }
            },
            onZoomIn = {
                zoomLevel.floatValue *= 1.25f
                offsetX.floatValue = 0f
                offsetY.floatValue = 0f
            },
            onZoomOut = {
                zoomLevel.floatValue /= 1.25f
                offsetX.floatValue = 0f
                offsetY.floatValue = 0f
            },
            onRotate = { rotationAngle.floatValue = (rotationAngle.floatValue + 90f) % 360f },
            onFullscreen = { isFullScreen.value = !isFullScreen.value },
            onBack = onBack
        )
    } else {
        // The wide layout stacks the seek row, the button row and the optional settings panel from
        // top to bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 5.dp)
        ) {
            // Page indicator with seek slider
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label counts from 1, so page index 2 shows as 3; an empty document shows 0
                // instead of 1.
                Text(
                    (if (pageCount.intValue == 0) 0 else currentPage.intValue + 1).toString(),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
                // The slider works in zero-based page indices. Its range 0..pageCount-1 with
                // pageCount-2 steps puts one stop on each page: pageCount 5 gives range 0..4 with
                // 3 steps, so the stops are 0,1,2,3,4. With 0 or 1 pages the range becomes 0..0
                // and the slider is disabled.
                Slider(
                    value = currentPage.intValue.toFloat(),
                    onValueChange = { value ->
                        val target = value.roundToInt()
                        if (target != currentPage.intValue) {
                            // Rounding plus the inequality check means a drag only scrolls when it
                            // crosses to a different page, not on every small movement.
                            zoomLevel.floatValue = 1f
                            offsetX.floatValue = 0f
                            offsetY.floatValue = 0f
                            // scrollToItem jumps with no animation, so each page step during a
                            // drag lands at once instead of queuing animations.
                            scope.launch { listState.scrollToItem(target) }
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    enabled = pageCount.intValue > 1,
                    valueRange = 0f..(pageCount.intValue - 1).coerceAtLeast(0).toFloat(),
                    steps = (pageCount.intValue - 2).coerceAtLeast(0)
                )
                // Shows the total page count, which is also the label for the slider's right end.
                Text(
                    pageCount.intValue.toString(),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Horizontal scrolling keeps every button reachable when the row is wider than the
            // screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Returns the page to zoom 1 with no pan offset.
                IconTextButton(Icons.Default.FitScreen, "Fit") {
                    zoomLevel.floatValue = 1f
                    offsetX.floatValue = 0f
                    offsetY.floatValue = 0f
                }
                // Sets an absolute 2x zoom, unlike the compact toolbar's relative 1.25 steps, and
                // also recentres the page.
                IconTextButton(Icons.Default.ZoomInMap, "Zoom") {
                    zoomLevel.floatValue = 2f
                    offsetX.floatValue = 0f
                    offsetY.floatValue = 0f
                }
                // The modulo keeps the angle in 0..270. For example, 270 + 90 wraps to 0.
                IconTextButton(Icons.Default.ScreenRotation, "Rotate") {
                    rotationAngle.floatValue = (rotationAngle.floatValue + 90f) % 360f
                }
                // Sharing is left entirely to the caller's callback.
                IconTextButton(Icons.Default.Share, "Share") { onShare() }
                // Only flips the flag; the caller decides what full screen means.
                IconTextButton(Icons.Default.Fullscreen, "Full Screen") {
                    isFullScreen.value = !isFullScreen.value
                }
                // The icon and label follow autoScrollActive, so the same button reads as start or
                // stop.
                IconTextButton(
                    if (autoScrollActive.value) Icons.Default.Pause else Icons.Default.Timer,
                    if (autoScrollActive.value) "Stop Auto" else "Auto"
                ) {
                    // Stopping only clears the flag and leaves autoScrollProgress as it was.
                    if (autoScrollActive.value) {
                        autoScrollActive.value = false
                    } else {
                        // Starting resets progress to 0 before setting the flag, so the run begins
                        // from an empty interval; it also closes the settings panel.
                        autoScrollProgress.floatValue = 0f
                        autoScrollActive.value = true
                        isMoreOpen.value = false
                    }
                }
                // Toggles the settings panel and always clears showMoreMenu, so that menu never
                // stays open beside the panel.
                IconTextButton(Icons.Default.MoreHoriz, "More") {
                    isMoreOpen.value = !isMoreOpen.value
                    showMoreMenu.value = false
                }
            }
            // Auto-scroll settings panel
            if (isMoreOpen.value) {
                // Adds a gap between the button row and the settings panel, which is only composed
                // while isMoreOpen is true.
                Spacer(Modifier.height(6.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Closes the panel without changing the interval or the auto-scroll state.
                    IconButton(
                        onClick = { isMoreOpen.value = false },
                        modifier = Modifier.size(36.dp)
                    ) {
                        Icon(Icons.Default.Close, contentDescription = "Close")
                    }
                    // The weight lets the label and interval slider take the space left between
                    // the two fixed 36dp buttons.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("Auto scroll timer", fontSize = 11.sp, fontWeight = FontWeight.Medium)
                            // toInt truncates, so a slider value of 7.8 is shown as "7s/page"
                            // while 7.8 is stored.
                            Text(
                                "${autoScrollInterval.floatValue.toInt()}s/page",
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        // The slider has no steps, so the interval is any value from 2 to 30
                        // seconds. It is disabled when there is at most one page, because there is
                        // nowhere to scroll.
                        Slider(
                            value = autoScrollInterval.floatValue,
                            onValueChange = { autoScrollInterval.floatValue = it },
                            enabled = pageCount.intValue > 1,
                            valueRange = 2f..30f
                        )
                    }
                    // Does the same as the Auto button's start path: resets progress, starts auto
                    // scroll and closes the panel. It is disabled under the same page-count rule
                    // as the slider.
                    IconButton(
                        onClick = {
                            autoScrollProgress.floatValue = 0f
                            autoScrollActive.value = true
                            isMoreOpen.value = false
                        },
                        modifier = Modifier.size(36.dp),
                        enabled = pageCount.intValue > 1
                    ) {
                        // Its content description gives the icon-only button its spoken label.
                        Icon(Icons.Default.PlayArrow, contentDescription = "Start")
                    }
                }
            }
        }
    }
}
