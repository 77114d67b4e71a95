/*
 * Bundles the small callbacks used by the player screens into one function class, where the
 * constructor index picks the behaviour. The behaviours are offset arithmetic for slide
 * animations, transition specs, Canvas drawing, player-view detachment and a few value extractors.
 * Each companion value is a ready instance for one index, and the step transition calls back into
 * those instances to get its slide offsets. Every branch casts its argument to the type it
 * expects, so passing another type throws ClassCastException.
 */
package app.media.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.media3.ui.PlayerView
import app.compose.EffectCleanup
import app.download.ResumableDownload
import app.editor.model.Text as TextLayer

/**
 * The index is fixed per instance. The companion creates one instance for each index from 0 to 24,
 * and any index outside 0..23 falls to the else branch.
 */
class PlayerUiLambdas(private val lambdaIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (lambdaIndex) {
        0 -> Unit
        // Negates a full width or height so content slides the whole size from the opposite side;
        // 300 becomes -300.
        1 -> (-(p1 as Number).toInt())
        2 -> (-(p1 as Number).toInt())
        // Dot positions come from modular steps, so the 18 dots scatter without randomness and
        // land in the same places on every redraw. For i = 1, x is 71/100 = 0.71 and y is 60/100 =
        // 0.60 before xFraction and yFraction scale them. Every third dot is more opaque and every
        // fourth is larger.
        3 -> { p1 as DrawScope; p1.drawCircle(Color(0xFF155EEF).copy(alpha = 0.13f), radius = p1.size.minDimension * 0.52f, center = Offset(xFraction(p1, 0.06f), p1.size.height * 0.22f)); p1.drawCircle(Color(0xFF8B2CFF).copy(alpha = 0.11f), radius = p1.size.minDimension * 0.56f, center = Offset(xFraction(p1, 0.94f), p1.size.height * 0.76f)); val dotCount = 18; for (i in 0 until dotCount) { val x = xFraction(p1, ((i * 71) % 101) / 100f); val y = yFraction(p1, ((i * 47 + 13) % 97) / 100f); p1.drawCircle(baseColor.copy(alpha = if (i % 3 == 0) 0.11f else 0.055f), radius = if (i % 4 == 0) 2.2f else 1.2f, center = Offset(x, y)) }; Unit }
        // Integer division truncates toward zero: a width of 1080 gives 360 here, while the
        // negative quarter and third variants give -270 and -360.
        4 -> (p1 as Number).toInt() / 3
        5 -> (-(p1 as Number).toInt()) / 4
        6 -> (-(p1 as Number).toInt()) / 3
        7 -> (p1 as Number).toInt() / 4
        // When the target index is greater, new content enters from a third of the width on the
        // right and old content leaves a quarter of the width to the left; otherwise the
        // directions swap. The companion offsets return Any?, so each result is cast to Int.
        8 -> { p1 as AnimatedContentTransitionScope<Int>; if (p1.targetState > p1.initialState) { slideInHorizontally(animationSpec = tween(380, easing = FastOutSlowInEasing), initialOffsetX = { thirdOffset(it) as Int }) + fadeIn(tween(260)) togetherWith slideOutHorizontally(animationSpec = tween(320, easing = FastOutSlowInEasing), targetOffsetX = { negativeQuarterOffset(it) as Int }) + fadeOut(tween(200)) } else { slideInHorizontally(animationSpec = tween(380, easing = FastOutSlowInEasing), initialOffsetX = { negativeThirdOffset(it) as Int }) + fadeIn(tween(260)) togetherWith slideOutHorizontally(animationSpec = tween(320, easing = FastOutSlowInEasing), targetOffsetX = { quarterOffset(it) as Int }) + fadeOut(tween(200)) } }
        9 -> (p1 as Number).toInt() / 2
        10 -> (p1 as Number).toInt() / 2
        11 -> fadeIn(tween(220)) togetherWith fadeOut(tween(220))
        // Clearing the player detaches it from the view; the else branch does the same for index
        // 24.
        12 -> { p1 as PlayerView; p1.player = null; Unit }
        // Draws the two inner rule-of-thirds lines in each direction, then a 2 dp rounded border
        // around the whole area.
        13 -> { p1 as DrawScope; val cellWidth = p1.size.width / 3f; val cellHeight = p1.size.height / 3f; repeat(2) { index -> val lineIndex = index + 1; p1.drawLine(baseColor.copy(alpha = 0.22f), Offset(cellWidth * lineIndex, 0f), Offset(cellWidth * lineIndex, p1.size.height), strokeWidth = with(p1) { 1.dp.toPx() }); p1.drawLine(baseColor.copy(alpha = 0.22f), Offset(0f, cellHeight * lineIndex), Offset(p1.size.width, cellHeight * lineIndex), strokeWidth = with(p1) { 1.dp.toPx() }) }; p1.drawRoundRect(Color(0xFFFF3158).copy(alpha = 0.92f), cornerRadius = CornerRadius(with(p1) { 16.dp.toPx() }, with(p1) { 16.dp.toPx() }), style = Stroke(width = with(p1) { 2.dp.toPx() })); Unit }
        14 -> (p1 as Number).toInt() / 2
        15 -> (p1 as Number).toInt() / 2
        // Tiles 20 dp squares in two colours chosen by the parity of row plus column. Squares at
        // the edges are drawn full size even where they extend past the area's bounds.
        16 -> { p1 as DrawScope; val cell = with(p1) { 20.dp.toPx() }; var y = 0f; var row = 0; while (y < p1.size.height) { var x = 0f; var col = 0; while (x < p1.size.width) { p1.drawRect(Color(if ((row + col) % 2 == 0) 0xFF20242B else 0xFF303640), Offset(x, y), Size(cell, cell)); x += cell; col++ }; y += cell; row++ }; Unit }
        17 -> (p1 as Number).toInt() / 2
        18 -> (p1 as Number).toInt() / 2
        19 -> (p1 as TextLayer).copy(strokeArgb = null)
        20 -> EffectCleanup(1)
        // Draws eleven faint lines at twelfths of the height, each inset 8% from both sides; the
        // first sits at 1/12 and the last at 11/12.
        21 -> { p1 as DrawScope; repeat(11) { val lineIndex = it + 1; p1.drawLine(baseColor.copy(alpha = 0.035f), Offset(p1.size.width * 0.08f, p1.size.height * lineIndex / 12f), Offset(p1.size.width * 0.92f, p1.size.height * lineIndex / 12f), strokeWidth = 2f) }; Unit }
        22 -> { p1 as ResumableDownload; p1.destinationPath }
        23 -> null
        else -> { p1 as PlayerView; p1.player = null; Unit }
    }
    companion object { val ignoreText = PlayerUiLambdas(0); val negateInitialOffset = PlayerUiLambdas(1); val negateTargetOffset = PlayerUiLambdas(2); val drawBackgroundGlow = PlayerUiLambdas(3); val thirdOffset = PlayerUiLambdas(4); val negativeQuarterOffset = PlayerUiLambdas(5); val negativeThirdOffset = PlayerUiLambdas(6); val quarterOffset = PlayerUiLambdas(7); val stepTransition = PlayerUiLambdas(8); val halfEnterOffset = PlayerUiLambdas(9); val halfExitOffset = PlayerUiLambdas(10); val fadeTransition = PlayerUiLambdas(11); val releasePlayerView = PlayerUiLambdas(12); val drawGridOverlay = PlayerUiLambdas(13); val halfSlideInOffset = PlayerUiLambdas(14); val halfSlideOutOffset = PlayerUiLambdas(15); val drawCheckerboard = PlayerUiLambdas(16); val halfPanelInOffset = PlayerUiLambdas(17); val halfPanelOutOffset = PlayerUiLambdas(18); val clearStroke = PlayerUiLambdas(19); val disposeEffect = PlayerUiLambdas(20); val drawScanLines = PlayerUiLambdas(21); val downloadPath = PlayerUiLambdas(22); val noMediaKey = PlayerUiLambdas(23); val detachPlayerView = PlayerUiLambdas(24) }
}
