/*
 * Implements one shared one-argument callback whose kind field picks among five jobs: painting one
 * of six animated illustration scenes onto a canvas, applying a keyboard editing command to a text
 * field, pruning stale observation records after a composition pass, showing a status message, and
 * placing a scrolled child. invoke casts its argument and the target and extra fields to whatever
 * the chosen job expects, so the constructing code must pair each kind with matching objects or a
 * ClassCastException follows. The number field means something different in each job: scene index,
 * command code, pass token, message value or scroll limit. The companion's static helpers draw the
 * panels, dot streams and marks that the scenes are built from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import android.content.Context
import animation.EnumIndex
import animation.LoopAnimation
import animation.*
import brushes.Gradients
import collection.ObjectIntTable
import collection.ObjectSet
import collection.*
import com.google.android.gms.internal.measurement.E1_2
import corners.Corners
import drawing.CanvasScope
import drawing.*
import ui.graphics.drawscope.StrokeStyle
import editing.EditValue
import editing.ImeActionValue
import androidx.compose.ui.text.input.CommitTextCommand
import geometry.OffsetMath
import geometry.SizeMath
import graphics.ColorValue
import graphics.GraphicsKit
import graphics.LinearBrush
import graphics.*
import app.graphics.*
import helpers.Packing
import helpers.StateFloats
import helpers.UiKit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.sin
import layoutactions.PlacementAction
import androidx.compose.ui.layout.Placeable
import placement.Placer
import placement.*
import runtime.DerivedValue
import runtime.MutableValue
import androidx.compose.runtime.ControlledComposition
import runtime.RecomposableImpl
import runtime.ScopeRecord
import runtime.ValueState
import scrolling.ScrollNode
import scrolling.*
import support.Measure
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import textlayout.TextRanges
import editing.copyOf

/**
 * Shared one-argument callback; [kind] selects which job [invoke] runs.
 */
class SceneDrawer(
    @JvmField val number: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Takes the same four values with target first and number second and forwards them unchanged
     * to the primary constructor, so either argument order builds an identical object.
     */
    constructor(target: Any?, number: Int, extra: Any?, kind: Int) : this(number, target, extra, kind)

    /**
     * Paints the scene picked by number into the CanvasScope passed as o. Numbers 0 to 4 choose
     * explicit layouts, and any other value, negative included, draws the shield scene. Shapes are
     * painted in call order, so later calls cover earlier ones: panels come first and the marks
     * and dots go on top.
     */
    private fun drawScene(o: Any?) {
        val scope = o as CanvasScope
        // The colors are built from packed constants once per call and shared by every scene
        // branch below.
        val cyan = GraphicsKit.color(4280343039L)
        val blue = GraphicsKit.color(4280577021L)
        val violet = GraphicsKit.color(4288493055L)
        val backdrop = GraphicsKit.color(4278718496L)
        // target must be a LoopAnimation; its current value, read through StateFloats.read, drives
        // glow opacity, ring radii and dot sizes in every scene, so one animation keeps them
        // pulsing together.
        val pulse = target as LoopAnimation
        val scene = number
        // Scene 0 casts extra only at its orbitDot call, while every other scene casts it once at
        // the top of the else branch.
        if (scene == 0) {
            // two panels with leaf marks, linked by moving dots, plus pulsing arcs
            val leftWidth = Measure.width(scope, 0.21f)
            val leftHeight = Measure.height(scope, 0.52f)
            val leftX = Measure.width(scope, 0.08f)
            val leftY = Measure.height(scope, 0.29f)
            val rightWidth = Measure.width(scope, 0.48f)
            val rightHeight = Measure.height(scope, 0.43f)
            val rightX = Measure.width(scope, 0.47f)
            val rightY = Measure.height(scope, 0.32f)
            // The left panel and the right stand-mounted panel are painted first so the leaves and
            // dots drawn afterwards sit on top of them.
            drawGlowDot(scope, cyan, backdrop, pulse, leftX, leftY, leftWidth, leftHeight)
            drawHighlightDot(scope, violet, backdrop, pulse, rightX, rightY, rightWidth, rightHeight)
            val two = 2f
            // Each leaf is centered on its panel's middle; the left one is sized from its panel's
            // width (26 percent) and the right one from its panel's height (22 percent), so a
            // leftWidth of 80 gives a left radius of 20.8.
            drawLeaf(scope, cyan, blue, violet, Packing.offset(leftWidth / two + leftX, leftHeight / two + leftY), leftWidth * 0.26f)
            drawLeaf(scope, cyan, blue, violet, Packing.offset(rightWidth / two + rightX, rightHeight / two + rightY), rightHeight * 0.22f)
            // The dot stream leaves the left panel's right edge at 48 percent of its height and
            // lands on the right panel's left edge at 55 percent of its height, bridging the gap
            // between them.
            val start = Packing.offset(leftX + leftWidth, leftHeight * 0.48f + leftY)
            val end = Packing.offset(rightX, rightHeight * 0.55f + rightY)
            orbitDot(scope, cyan, violet, extra as LoopAnimation, pulse, start, end)
            // x comes from Measure and y from the raw canvas height; the three arcs and the small
            // dot below are all placed relative to this point.
            val ringCenter = Packing.offset(Measure.width(scope, 0.4f), SizeMath.height(scope.size()) * 0.21f)
            for (i in 0 until 3) {
                val ring = i.toFloat()
                // Radii grow by 11 per ring on a base of 15 and add twice the pulse: at pulse 0.5
                // the rings measure 16, 27 and 38.
                val radius = StateFloats.read(pulse) * 2.0f + (ring * 11.0f + 15.0f)
                // Opacity falls by 0.18 per ring, giving 0.92, 0.74 and 0.56 from the inner ring
                // outward, so the outer rings fade.
                val color = ColorValue.withAlpha(cyan, 0.92f - ring * 0.18f)
                // Subtracting the radius on both axes turns the center into the top-left corner of
                // the arc's square box, whose side is 2 * radius.
                val topLeft = OffsetMath.minus(ringCenter, Packing.offset(radius, radius))
                val diameter = radius * two
                // Each arc starts at 220 degrees and sweeps 100, ending at 320, so only the upper
                // part of the circle is drawn, with a StrokeStyle instead of a fill.
                scope.drawArc(color, 220.0f, 100.0f, topLeft, UiKit.size(diameter, diameter), StrokeStyle(1, 0, 4.0f, 0.0f, 26))
            }
            // A small highlight dot sits 8 units below the ring center, under the arcs.
            CanvasScope.drawCircle(scope, ColorValue.HIGHLIGHT, 3.5f, OffsetMath.plus(ringCenter, Packing.offset(0.0f, 8.0f)), 0.0f, null, 120)
        } else {
            // This cast runs before the scene is chosen, so extra must be a LoopAnimation for
            // scenes 1 through 5 alike.
            val wave = extra as LoopAnimation
            when (scene) {
                1 -> {
                    // three cards inside one panel and a progress bar
                    val panelX = Measure.width(scope, 0.08f)
                    val panelY = Measure.height(scope, 0.14f)
                    val panelWidth = Measure.width(scope, 0.84f)
                    val panelHeight = Measure.height(scope, 0.66f)
                    // Scene 1 uses one wide stand-mounted panel as the backdrop for all three
                    // cards.
                    drawHighlightDot(scope, violet, backdrop, pulse, panelX, panelY, panelWidth, panelHeight)
                    // All cards share one top edge at 24 percent of the panel height and one width
                    // of 23 percent of the panel width.
                    val cardY = panelHeight * 0.24f + panelY
                    val cardWidth = panelWidth * 0.23f
                    for (i in 0 until 3) {
                        // Cards start at 10, 38 and 66 percent of the panel width; with a width of
                        // 23 percent the gaps are 5 percent and the last card ends at 89 percent,
                        // inside the panel.
                        val cardX = (i * 0.28f + 0.1f) * panelWidth + panelX
                        // The tint list is rebuilt on each pass and indexed by i, so card 0 is
                        // violet, card 1 blue and card 2 cyan; the list must keep three entries to
                        // match the loop.
                        val tint = listOf(ColorValue(violet), ColorValue(blue), ColorValue(cyan))[i].value
                        val fill = ColorValue.withAlpha(tint, 0.18f)
                        val topLeft = Packing.offset(cardX, cardY)
                        val cardHeight = panelHeight * 0.45f
                        val cardSize = UiKit.size(cardWidth, cardHeight)
                        val corner = Corners.radius(11.0f, 11.0f)
                        // Each card is painted twice in the same rectangle: a faint fill at 18
                        // percent opacity, then an outline at 80 percent opacity over it.
                        CanvasScope.drawRoundRect(scope, fill, topLeft, cardSize, corner, null, 240)
                        CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(tint, 0.8f), Packing.offset(cardX, cardY), UiKit.size(cardWidth, cardHeight), Corners.radius(11.0f, 11.0f),
                            StrokeStyle(0, 0, 2.0f, 0.0f, 30), 224)
                        // The nested tests route i == 0 to the outer else (a filled arrow), i == 1
                        // to the inner else (a dot above a closed ridge) and i == 2 to the inner
                        // if (two strokes from one stem point plus two dots).
                        if (i != 0) {
                            if (i != 1) {
                                val stemX = cardWidth * 0.56f + cardX
                                val stemTop = panelHeight * 0.1f + cardY
                                // Both strokes start at the stem point, 56 percent across the card
                                // and 10 percent of the panel height below the card top; one runs
                                // straight down to 27 percent, the other up and right to 76
                                // percent across and 8 percent down.
                                CanvasScope.drawLine(scope, cyan, Packing.offset(stemX, stemTop), Packing.offset(stemX, panelHeight * 0.27f + cardY), 5.0f, 1, 480)
                                CanvasScope.drawLine(scope, cyan, Packing.offset(stemX, stemTop), Packing.offset(0.76f * cardWidth + cardX, panelHeight * 0.08f + cardY), 5.0f, 1, 480)
                                CanvasScope.drawCircle(scope, cyan, 7.0f, Packing.offset(cardWidth * 0.45f + cardX, panelHeight * 0.29f + cardY), 0.0f, null, 120)
                                CanvasScope.drawCircle(scope, cyan, 7.0f, Packing.offset(cardWidth * 0.68f + cardX, panelHeight * 0.25f + cardY), 0.0f, null, 120)
                            } else {
                                CanvasScope.drawCircle(scope, cyan, 6.0f, Packing.offset(cardWidth * 0.7f + cardX, panelHeight * 0.12f + cardY), 0.0f, null, 120)
                                // The ridge starts and ends on one baseline 31 percent of the
                                // panel height below the card top, rises to peaks at 18 and 21
                                // percent with a dip at 28 between them, and close() joins the two
                                // ends.
                                val ridge = GraphicsKit.newPath()
                                val baseY = panelHeight * 0.31f + cardY
                                ridge.moveTo(cardWidth * 0.16f + cardX, baseY)
                                ridge.lineTo(cardWidth * 0.42f + cardX, panelHeight * 0.18f + cardY)
                                ridge.lineTo(cardWidth * 0.58f + cardX, panelHeight * 0.28f + cardY)
                                ridge.lineTo(cardWidth * 0.76f + cardX, panelHeight * 0.21f + cardY)
                                ridge.lineTo(cardWidth * 0.88f + cardX, baseY)
                                ridge.path.close()
                                CanvasScope.drawPath(scope, ridge, ColorValue.withAlpha(blue, 0.92f), null, 60)
                            }
                        } else {
                            // Three points form a right-pointing triangle: two at 40 percent of
                            // the card width, 14 and 30 percent of the panel height down, and a
                            // tip at 70 percent width halfway between them at 22 percent.
                            val arrow = GraphicsKit.newPath()
                            val arrowX = cardWidth * 0.4f + cardX
                            arrow.moveTo(arrowX, panelHeight * 0.14f + cardY)
                            arrow.lineTo(cardWidth * 0.7f + cardX, 0.22f * panelHeight + cardY)
                            arrow.lineTo(arrowX, panelHeight * 0.3f + cardY)
                            arrow.path.close()
                            CanvasScope.drawPath(scope, arrow, ColorValue.HIGHLIGHT, null, 60)
                        }
                    }
                    // The bar runs from 10 to 90 percent of the panel width, 83 percent down the
                    // panel, below the cards, which end at 24 + 45 = 69 percent.
                    val barY = panelHeight * 0.83f + panelY
                    val barStart = panelWidth * 0.1f + panelX
                    val barEnd = panelWidth * 0.9f + panelX
                    // The faint full-length track is drawn first so the gradient fill painted next
                    // covers its left part.
                    CanvasScope.drawLine(scope, ColorValue.withAlpha(ColorValue.HIGHLIGHT, 0.2f), Packing.offset(barStart, barY), Packing.offset(barEnd, barY), 4.0f, 1, 480)
                    // The fill ends at progress * 0.45 + 0.28 of the track, so progress 0 fills 28
                    // percent and progress 1 fills 73 percent; on a 200-unit track at progress 0.5
                    // the fill ends 101 units in. The progress is read as a Number and converted
                    // to Float.
                    CanvasScope.drawLineBrush(scope, Gradients.horizontalGradient(listOf(ColorValue(violet), ColorValue(cyan))), Packing.offset(barStart, barY),
                        Packing.offset(((wave.progress.value as Number).toFloat() * 0.45f + 0.28f) * (barEnd - barStart) + barStart, barY), 4.0f,
                        0.0f, 480)
                }
                2 -> {
                    // document sheet with text rows and a button
                    val leftX = Measure.width(scope, 0.04f)
                    val leftY = Measure.height(scope, 0.31f)
                    val leftWidth = Measure.width(scope, 0.19f)
                    val leftHeight = Measure.height(scope, 0.48f)
                    // Both side panels are drawn before the sheet, so the sheet, which reaches 31
                    // + 36 = 67 percent of the width, overlaps the right panel starting at 48
                    // percent.
                    drawGlowDot(scope, cyan, backdrop, pulse, leftX, leftY, leftWidth, leftHeight)
                    val rightX = Measure.width(scope, 0.48f)
                    val rightY = Measure.height(scope, 0.24f)
                    val rightWidth = Measure.width(scope, 0.48f)
                    val rightHeight = Measure.height(scope, 0.48f)
                    drawHighlightDot(scope, violet, backdrop, pulse, rightX, rightY, rightWidth, rightHeight)
                    val sheetX = Measure.width(scope, 0.31f)
                    val sheetY = Measure.height(scope, 0.13f)
                    val sheetWidth = Measure.width(scope, 0.36f)
                    val sheetHeight = Measure.height(scope, 0.62f)
                    // The translucent shadow goes first: it starts 8 left and 8 down and is 16
                    // wider than the sheet, so it shows 8 units on each side and along the bottom.
                    CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(ColorValue.HIGHLIGHT, 0.11f), Packing.offset(sheetX - 8.0f, sheetY + 8.0f), UiKit.size(16.0f + sheetWidth, sheetHeight),
                        Corners.radius(10.0f, 10.0f), null, 240)
                    CanvasScope.drawRoundRect(scope, GraphicsKit.color(4294309887L), Packing.offset(sheetX, sheetY), UiKit.size(sheetWidth, sheetHeight), Corners.radius(8.0f, 8.0f), null,
                        240)
                    val titleColor = GraphicsKit.color(4279705659L)
                    // The title bar and the text rows share a left margin of 14 percent of the
                    // sheet width.
                    val rowX = sheetWidth * 0.14f + sheetX
                    CanvasScope.drawRoundRect(scope, titleColor, Packing.offset(rowX, sheetHeight * 0.13f + sheetY), UiKit.size(sheetWidth * 0.48f, 8.0f), Corners.radius(4.0f, 4.0f),
                        null, 240)
                    // Five rows sit 10 percent of the sheet height apart, from 29 to 69 percent
                    // down; even rows are 70 percent of the sheet width and odd rows 57 percent,
                    // which gives a ragged right edge.
                    for (i in 0 until 5) {
                        CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(GraphicsKit.color(4285628584L), 0.55f), Packing.offset(rowX, (i * 0.1f + 0.29f) * sheetHeight + sheetY),
                            UiKit.size((if (i % 2 == 0) 0.7f else 0.57f) * sheetWidth, 4.0f), Corners.radius(3.0f, 3.0f), null, 240)
                    }
                    val buttonStart = GraphicsKit.color(4290369279L)
                    val buttonEnd = GraphicsKit.color(4284187391L)
                    val buttonColors = listOf(ColorValue(buttonStart), ColorValue(buttonEnd))
                    // The button spans 50 to 84 percent of the sheet width and 67 to 85 percent of
                    // its height, below the last row, and is filled with a two-color LinearBrush
                    // built with fixed start and end values.
                    CanvasScope.drawRoundRectBrush(scope, LinearBrush(buttonColors, 0L, 9187343241974906880L), Packing.offset(sheetWidth * 0.5f + sheetX, sheetHeight * 0.67f + sheetY),
                        UiKit.size(sheetWidth * 0.34f, sheetHeight * 0.18f), Corners.radius(5.0f, 5.0f), null, 240)
                }
                3 -> {
                    // vault with a plus sign between two panels
                    val leftX = Measure.width(scope, 0.08f)
                    val leftY = Measure.height(scope, 0.27f)
                    val leftWidth = Measure.width(scope, 0.2f)
                    val leftHeight = Measure.height(scope, 0.48f)
                    val rightX = Measure.width(scope, 0.58f)
                    val rightY = Measure.height(scope, 0.24f)
                    val rightWidth = Measure.width(scope, 0.35f)
                    val rightHeight = Measure.height(scope, 0.44f)
                    drawGlowDot(scope, cyan, backdrop, pulse, leftX, leftY, leftWidth, leftHeight)
                    drawHighlightDot(scope, violet, backdrop, pulse, rightX, rightY, rightWidth, rightHeight)
                    // The vault's center anchors the glow, body, plus sign and side dots, which
                    // are offset from it in fixed units and so keep their size whatever the canvas
                    // size.
                    val center = Packing.offset(Measure.width(scope, 0.42f), SizeMath.height(scope.size()) * 0.52f)
                    val glowInner = ColorValue.withAlpha(cyan, 0.55f)
                    val glowOuter = ColorValue.withAlpha(blue, 0.12f)
                    // The radial glow's radius is 52 plus 8 times the pulse, so 56 at pulse 0.5.
                    scope.drawCircleBrush(Gradients.radialGradient(listOf(ColorValue(glowInner), ColorValue(glowOuter))), StateFloats.read(pulse) * 8.0f + 52.0f, center)
                    // The 84 by 64 body is centered on the center point by subtracting 42 and 32,
                    // half its size; the same rectangle is then outlined in cyan.
                    CanvasScope.drawRoundRect(scope, GraphicsKit.color(4278916400L), Packing.offset(OffsetMath.x(center) - 42.0f, OffsetMath.y(center) - 32.0f),
                        UiKit.size(84.0f, 64.0f), Corners.radius(20.0f, 20.0f), null, 240)
                    CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(cyan, 0.78f), Packing.offset(OffsetMath.x(center) - 42.0f, OffsetMath.y(center) - 32.0f),
                        UiKit.size(84.0f, 64.0f), Corners.radius(20.0f, 20.0f), StrokeStyle(0, 0, 2.5f, 0.0f, 30), 224)
                    val highlight = ColorValue.HIGHLIGHT
                    // Two strokes reaching 22 units each way from the center form a 44-unit plus
                    // sign inside the body.
                    CanvasScope.drawLine(scope, ColorValue.withAlpha(highlight, 0.9f), Packing.offset(OffsetMath.x(center), OffsetMath.y(center) - 22.0f),
                        Packing.offset(OffsetMath.x(center), OffsetMath.y(center) + 22.0f), 4.0f, 1, 480)
                    CanvasScope.drawLine(scope, ColorValue.withAlpha(highlight, 0.9f), Packing.offset(OffsetMath.x(center) - 22.0f, OffsetMath.y(center)),
                        Packing.offset(OffsetMath.x(center) + 22.0f, OffsetMath.y(center)), 4.0f, 1, 480)
                    // The two dots sit 52 units right of the center, 20 above and 20 below it.
                    CanvasScope.drawCircle(scope, violet, 9.0f, Packing.offset(OffsetMath.x(center) + 52.0f, OffsetMath.y(center) - 20.0f), 0.0f, null, 120)
                    CanvasScope.drawCircle(scope, cyan, 9.0f, Packing.offset(OffsetMath.x(center) + 52.0f, OffsetMath.y(center) + 20.0f), 0.0f, null, 120)
                    // The dot stream runs from the left panel's right edge to the right panel's
                    // left edge and is drawn last, so it passes over the vault.
                    val start = Packing.offset(leftX + leftWidth, leftHeight * 0.45f + leftY)
                    val end = Packing.offset(rightX, rightHeight * 0.52f + rightY)
                    orbitDot(scope, cyan, violet, extra as LoopAnimation, pulse, start, end)
                }
                4 -> {
                    // arrows between two panels with moving tiles
                    val leftX = Measure.width(scope, 0.06f)
                    val leftY = Measure.height(scope, 0.28f)
                    val leftWidth = Measure.width(scope, 0.2f)
                    val leftHeight = Measure.height(scope, 0.48f)
                    val rightX = Measure.width(scope, 0.67f)
                    val rightY = Measure.height(scope, 0.25f)
                    val rightWidth = Measure.width(scope, 0.29f)
                    val rightHeight = Measure.height(scope, 0.45f)
                    drawGlowDot(scope, cyan, backdrop, pulse, leftX, leftY, leftWidth, leftHeight)
                    drawHighlightDot(scope, violet, backdrop, pulse, rightX, rightY, rightWidth, rightHeight)
                    // A violet screen sits inside the right panel, inset 18 percent from its left
                    // and 31 percent from its top and spanning 64 by 36 percent of it.
                    val screenColor = ColorValue.withAlpha(violet, 0.82f)
                    val screenX = rightWidth * 0.18f + rightX
                    val screenY = rightHeight * 0.31f + rightY
                    CanvasScope.drawRoundRect(scope, screenColor, Packing.offset(screenX, screenY), UiKit.size(0.64f * rightWidth, rightHeight * 0.36f), Corners.radius(9.0f, 9.0f),
                        null, 240)
                    // A lighter tab starts 3 units right of the screen's left edge and 8 units
                    // above its top, so it peeks over the screen.
                    CanvasScope.drawRoundRect(scope, GraphicsKit.color(4289816319L), Packing.offset(screenX + 3.0f, screenY - 8.0f),
                        UiKit.size(rightWidth * 0.25f, 12.0f), Corners.radius(5.0f, 5.0f), null, 240)
                    val midY = Measure.height(scope, 0.5f)
                    // The shaft runs from 31 to 62 percent of the canvas width along the vertical
                    // middle with a cyan-to-violet gradient.
                    CanvasScope.drawLineBrush(scope, Gradients.horizontalGradient(listOf(ColorValue(cyan), ColorValue(violet))), Packing.offset(SizeMath.width(scope.size()) * 0.31f, midY),
                        Packing.offset(SizeMath.width(scope.size()) * 0.62f, midY), 5.0f, 0.0f, 480)
                    val tailStart = Packing.offset(SizeMath.width(scope.size()) * 0.31f, midY)
                    val tailUpperX = Measure.width(scope, 0.37f)
                    val upperY = midY - 17.0f
                    // Two cyan strokes from the shaft's left end go right to 37 percent of the
                    // width, 17 units above and below the midline, forming a head at the left end.
                    CanvasScope.drawLine(scope, cyan, tailStart, Packing.offset(tailUpperX, upperY), 5.0f, 1, 480)
                    val tailLowerStart = Packing.offset(SizeMath.width(scope.size()) * 0.31f, midY)
                    val tailLowerX = Measure.width(scope, 0.37f)
                    val lowerY = midY + 17.0f
                    CanvasScope.drawLine(scope, cyan, tailLowerStart, Packing.offset(tailLowerX, lowerY), 5.0f, 1, 480)
                    // Two violet strokes run from the right end back to 56 percent of the width,
                    // 17 units above and below, forming a matching head at the right end.
                    CanvasScope.drawLine(scope, violet, Packing.offset(SizeMath.width(scope.size()) * 0.62f, midY),
                        Packing.offset(SizeMath.width(scope.size()) * 0.56f, upperY), 5.0f, 1, 480)
                    CanvasScope.drawLine(scope, violet, Packing.offset(SizeMath.width(scope.size()) * 0.62f, midY),
                        Packing.offset(SizeMath.width(scope.size()) * 0.56f, lowerY), 5.0f, 1, 480)
                    // Four tiles slide along the shaft with phases spaced a quarter cycle apart,
                    // so they stay evenly spread.
                    for (i in 0 until 4) {
                        // Adding i/4 and wrapping with % 1 gives each tile its own phase: at
                        // progress 0.9, tile 1 has phase 0.15 and tile 2 has phase 0.4.
                        val phase = ((wave.progress.value as Number).toFloat() + i / 4.0f) % 1.0f
                        val tileColors = listOf(ColorValue(violet), ColorValue(blue), ColorValue(cyan), ColorValue(GraphicsKit.color(4294946862L)))
                        val tileColor = ColorValue.withAlpha(tileColors[i].value, 0.92f)
                        // x moves from 34 to 59 percent of the width as the phase goes from 0 to
                        // 1; y is 38 above the midline for even tiles and 10 below it for odd
                        // ones, so with a height of 20 even tiles ride above the shaft and odd
                        // tiles below.
                        val tileTopLeft = Packing.offset((phase * 0.25f + 0.34f) * SizeMath.width(scope.size()),
                            i % 2 * 48.0f + (midY - 38.0f))
                        val tileSize = UiKit.size(20.0f, 20.0f)
                        CanvasScope.drawRoundRect(scope, tileColor, tileTopLeft, tileSize, Corners.radius(5.0f, 5.0f), null, 240)
                    }
                }
                else -> {
                    // shield between two panels
                    val leftX = Measure.width(scope, 0.04f)
                    val leftY = Measure.height(scope, 0.32f)
                    val leftWidth = Measure.width(scope, 0.19f)
                    val leftHeight = Measure.height(scope, 0.46f)
                    drawGlowDot(scope, cyan, backdrop, pulse, leftX, leftY, leftWidth, leftHeight)
                    val rightX = Measure.width(scope, 0.73f)
                    val rightY = Measure.height(scope, 0.3f)
                    val rightWidth = Measure.width(scope, 0.24f)
                    val rightHeight = Measure.height(scope, 0.42f)
                    drawHighlightDot(scope, violet, backdrop, pulse, rightX, rightY, rightWidth, rightHeight)
                    // The dot stream, from 23 to 73 percent of the width at 54 percent of the
                    // height, is drawn before the shield, so the shield covers its middle.
                    val start = Packing.offset(Measure.width(scope, 0.23f), SizeMath.height(scope.size()) * 0.54f)
                    val end = Packing.offset(Measure.width(scope, 0.73f), SizeMath.height(scope.size()) * 0.54f)
                    orbitDot(scope, cyan, violet, extra as LoopAnimation, pulse, start, end)
                    // The center and the 25-by-49-percent box set here anchor every shield point
                    // below.
                    val center = Packing.offset(Measure.width(scope, 0.49f), SizeMath.height(scope.size()) * 0.46f)
                    val shieldWidth = Measure.width(scope, 0.25f)
                    val shieldHeight = Measure.height(scope, 0.49f)
                    val shield = GraphicsKit.newPath()
                    // The path starts at the top point, 45 percent of the shield height above
                    // center; each cubicTo ends where the next begins, tracing the upper right,
                    // the lower right to the tip, the lower left, and the upper left back to the
                    // start.
                    val topHalf = shieldHeight * 0.45f
                    shield.moveTo(OffsetMath.x(center), OffsetMath.y(center) - topHalf)
                    val shoulderX = shieldWidth * 0.3f
                    val shoulderY = 0.39f * shieldHeight
                    val sideX = shieldWidth * 0.43f
                    val sideTop = shieldHeight * 0.3f
                    val sideBottom = shieldHeight * 0.13f
                    // Upper right edge: controls at (+0.3w, -0.39h) and (+0.43w, -0.3h), ending at
                    // the right side point (+0.43w, -0.13h).
                    shield.cubicTo(OffsetMath.x(center) + shoulderX, OffsetMath.y(center) - shoulderY, OffsetMath.x(center) + sideX, OffsetMath.y(center) - sideTop,
                        OffsetMath.x(center) + sideX, OffsetMath.y(center) - sideBottom)
                    val lowerSide = shieldHeight * 0.18f
                    val tipX = 0.18f * shieldWidth
                    val tipY = shieldHeight * 0.42f
                    // The lower right edge curves down to the tip at half the shield height below
                    // center, so the outline spans from -0.45h to +0.5h vertically.
                    shield.cubicTo(OffsetMath.x(center) + sideX, OffsetMath.y(center) + lowerSide, OffsetMath.x(center) + tipX, OffsetMath.y(center) + tipY,
                        OffsetMath.x(center), shieldHeight * 0.5f + OffsetMath.y(center))
                    // Mirrors the previous curve with negated x offsets, ending at the left side
                    // point.
                    shield.cubicTo(OffsetMath.x(center) - tipX, OffsetMath.y(center) + tipY, OffsetMath.x(center) - sideX, OffsetMath.y(center) + lowerSide,
                        OffsetMath.x(center) - sideX, OffsetMath.y(center) - sideBottom)
                    // Mirrors the first curve and returns exactly to the start point before
                    // close().
                    shield.cubicTo(OffsetMath.x(center) - sideX, OffsetMath.y(center) - sideTop, OffsetMath.x(center) - shoulderX, OffsetMath.y(center) - shoulderY,
                        OffsetMath.x(center), OffsetMath.y(center) - topHalf)
                    shield.path.close()
                    val shieldColors = listOf(ColorValue(cyan), ColorValue(blue), ColorValue(violet))
                    val halfHeight = shieldHeight / 2
                    // The vertical gradient spans center.y ± h/2, covering the whole outline from
                    // -0.45h to +0.5h; for a height of 100 centered at 200 it runs from 150 to
                    // 250.
                    val shieldFill = Gradients.verticalGradient(shieldColors, OffsetMath.y(center) - halfHeight, OffsetMath.y(center) + halfHeight, 8)
                    // The path is filled first and then stroked with the highlight at 78 percent
                    // opacity, so the outline stays visible over the gradient.
                    CanvasScope.drawPathBrush(scope, shield, shieldFill, 0.0f, null, 60)
                    val highlight = ColorValue.HIGHLIGHT
                    CanvasScope.drawPath(scope, shield, ColorValue.withAlpha(highlight, 0.78f), StrokeStyle(0, 0, 2.5f, 0.0f, 30), 52)
                    // The dark block starts tipX, 18 percent of the shield width, left of center
                    // and is 36 percent wide, so it is centered horizontally; its top is 2 units
                    // above center.
                    CanvasScope.drawRoundRect(scope, GraphicsKit.color(4278719016L), Packing.offset(OffsetMath.x(center) - tipX, OffsetMath.y(center) - 2.0f),
                        UiKit.size(shieldWidth * 0.36f, shieldHeight * 0.19f), Corners.radius(8.0f, 8.0f), null, 240)
                    // The arc starts at 190 degrees and sweeps 160, so only its upper part shows;
                    // its box is 24 percent of the shield width, centered on x, and the arc rises
                    // above the block's top edge.
                    scope.drawArc(highlight, 190.0f, 160.0f, Packing.offset(OffsetMath.x(center) - shieldWidth * 0.12f, OffsetMath.y(center) - 0.15f * shieldHeight),
                        UiKit.size(shieldWidth * 0.24f, shieldHeight * 0.21f), StrokeStyle(1, 0, 5.0f, 0.0f, 26))
                    // The small cyan dot, 8 percent of the shield height below center and inside
                    // the block, has radius 4 plus twice the pulse.
                    CanvasScope.drawCircle(scope, cyan, StateFloats.read(pulse) * 2.0f + 4.0f,
                        Packing.offset(OffsetMath.x(center), shieldHeight * 0.08f + OffsetMath.y(center)), 0.0f, null, 120)
                }
            }
        }
    }

    /**
     * Dispatches on kind: 0 runs an editing command on o as a TextFieldPreparedSelection, 1 prunes
     * stale observations after a composition pass, 2 paints a scene, 3 shows a message, and any
     * other value places a scrolled child through the Placer passed as o.
     */
    override fun invoke(o: Any?) {
        // slot is the byte cursor within one metadata word for the kind 1 scan; it is reset to 0
        // before each new group.
        var slot = 0
        when (kind) {
            0 -> {
                val editor = o as TextFieldPreparedSelection
                // number is mapped through EnumIndex.ordinalOf to a command code from 0 to 46; any
                // other code falls into the empty else branch and nothing changes.
                val command = EnumIndex.ordinalOf(number)
                // restored holds the value that undo or redo steps to; it stays null when there is
                // nothing to step to, and then no change is reported.
                var restored: EditValue? = null
                // target must be the KeyInputHandler that owns the field; clipboard, delete,
                // newline, tab and history commands go through it, while cursor moves act only on
                // the editor.
                val input = target as KeyInputHandler
                when (command) {
                    0 -> {
                        // Horizontal moves clear the cached x coordinate first, even when the text
                        // is empty and nothing else happens.
                        editor.cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            // A collapsed cursor steps one character; a range collapses to its
                            // visual left edge instead (its start in left-to-right text, its end
                            // otherwise) without moving further.
                            if (TextRanges.isCollapsed(editor.selection)) {
                                editor.moveLeft()
                            } else if (editor.isLtr()) {
                                val start = TextRanges.min(editor.selection)
                                editor.setSelection(start, start)
                            } else {
                                val end = TextRanges.max(editor.selection)
                                editor.setSelection(end, end)
                            }
                        }
                    }
                    // Mirror of command 0: a range collapses to its visual right edge, which is
                    // its end in left-to-right text.
                    1 -> {
                        editor.cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            if (TextRanges.isCollapsed(editor.selection)) {
                                editor.moveRight()
                            } else if (editor.isLtr()) {
                                val end = TextRanges.max(editor.selection)
                                editor.setSelection(end, end)
                            } else {
                                val start = TextRanges.min(editor.selection)
                                editor.setSelection(start, start)
                            }
                        }
                    }
                    2 -> {
                        val cache = editor.cache
                        cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            // In right-to-left text, "right" means toward the previous word, so the
                            // two word lookups swap. A null offset leaves the selection as it was.
                            if (editor.isLtr()) {
                                cache.cachedX = null
                                if (editor.text.plain.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        editor.setSelection(position, position)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (editor.text.plain.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        editor.setSelection(position, position)
                                    }
                                }
                            }
                        }
                    }
                    // Mirror of command 2: left-to-right text looks up the previous word,
                    // right-to-left text the next word.
                    3 -> {
                        val cache = editor.cache
                        cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            if (editor.isLtr()) {
                                cache.cachedX = null
                                if (editor.text.plain.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        editor.setSelection(position, position)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (editor.text.plain.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        editor.setSelection(position, position)
                                    }
                                }
                            }
                        }
                    }
                    // Paragraph moves and plain line-boundary moves go straight to the editor,
                    // with no empty-text check or cache reset here.
                    4 -> editor.moveParagraphForward()
                    5 -> editor.moveParagraphBackward()
                    6 -> editor.moveToLineStart()
                    7 -> editor.moveToLineEnd()
                    // Like 6 and 7 but direction-aware: in right-to-left text the visual left edge
                    // of a line is its end, so the two calls swap.
                    8 -> {
                        editor.cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineStart()
                            } else {
                                editor.moveToLineEnd()
                            }
                        }
                    }
                    9 -> {
                        editor.cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineEnd()
                            } else {
                                editor.moveToLineStart()
                            }
                        }
                    }
                    // Vertical moves need the text layout, and with no layout yet the cursor
                    // stays. cachedX is not cleared here, unlike in the horizontal commands;
                    // lineOffset gets -1 here and 1 in command 11.
                    10 -> {
                        if (editor.text.plain.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineOffset(layout, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (editor.text.plain.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineOffset(layout, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    // Page moves use the visible layout instead of the full layout and pass -1 or
                    // 1 the same way.
                    12 -> {
                        if (editor.text.plain.length > 0) {
                            val visible = editor.visibleLayout
                            if (visible != null) {
                                val offset = editor.pageOffset(visible, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    13 -> {
                        if (editor.text.plain.length > 0) {
                            val visible = editor.visibleLayout
                            if (visible != null) {
                                val offset = editor.pageOffset(visible, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    // Puts the cursor at offset 0; command 15 puts it at the text length.
                    14 -> {
                        editor.cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            editor.setSelection(0, 0)
                        }
                    }
                    15 -> {
                        editor.cache.cachedX = null
                        val text = editor.text
                        if (text.plain.length > 0) {
                            val length = text.plain.length
                            editor.setSelection(length, length)
                        }
                    }
                    // Clipboard commands go to the handler's selection manager; copy is called
                    // with false.
                    16 -> input.selectionManager.copy(false)
                    17 -> input.selectionManager.paste()
                    18 -> input.selectionManager.cut()
                    19 -> {
                        // commandsFor may return null, and then nothing is applied; otherwise the
                        // returned list goes through applyCommands, the same path the newline and
                        // tab commands use.
                        val commands = editor.commandsFor(EditCommands.DELETE_BACKWARD)
                        if (commands != null) {
                            input.applyCommands(commands)
                        }
                    }
                    20 -> {
                        val commands = editor.commandsFor(EditCommands.DELETE_FORWARD)
                        if (commands != null) {
                            input.applyCommands(commands)
                        }
                    }
                    21 -> {
                        val commands = editor.commandsFor(EditCommands.DELETE_WORD_BACKWARD)
                        if (commands != null) {
                            input.applyCommands(commands)
                        }
                    }
                    22 -> {
                        val commands = editor.commandsFor(EditCommands.DELETE_WORD_FORWARD)
                        if (commands != null) {
                            input.applyCommands(commands)
                        }
                    }
                    23 -> {
                        val commands = editor.commandsFor(EditCommands.DELETE_LINE_BACKWARD)
                        if (commands != null) {
                            input.applyCommands(commands)
                        }
                    }
                    24 -> {
                        val commands = editor.commandsFor(EditCommands.DELETE_LINE_FORWARD)
                        if (commands != null) {
                            input.applyCommands(commands)
                        }
                    }
                    // Select-all puts the anchor at 0 and the end at the text length; empty text
                    // is left alone.
                    25 -> {
                        editor.cache.cachedX = null
                        val text = editor.text
                        if (text.plain.length > 0) {
                            editor.setSelection(0, text.plain.length)
                        }
                    }
                    // Commands 26 to 41 repeat the moves from the 0 to 15 group in their own order
                    // and then call extendSelection; 26 and 27 call moveLeft and moveRight
                    // directly, so unlike 0 and 1 they never collapse a range to its edge.
                    26 -> {
                        editor.moveLeft()
                        editor.extendSelection()
                    }
                    27 -> {
                        editor.moveRight()
                        editor.extendSelection()
                    }
                    // extendSelection runs after the move attempt even when the text is empty or
                    // no layout exists.
                    28 -> {
                        if (editor.text.plain.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineOffset(layout, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.extendSelection()
                    }
                    29 -> {
                        if (editor.text.plain.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineOffset(layout, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.extendSelection()
                    }
                    30 -> {
                        if (editor.text.plain.length > 0) {
                            val visible = editor.visibleLayout
                            if (visible != null) {
                                val offset = editor.pageOffset(visible, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.extendSelection()
                    }
                    31 -> {
                        if (editor.text.plain.length > 0) {
                            val visible = editor.visibleLayout
                            if (visible != null) {
                                val offset = editor.pageOffset(visible, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.extendSelection()
                    }
                    32 -> {
                        editor.cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            editor.setSelection(0, 0)
                        }
                        editor.extendSelection()
                    }
                    33 -> {
                        editor.cache.cachedX = null
                        val text = editor.text
                        if (text.plain.length > 0) {
                            val length = text.plain.length
                            editor.setSelection(length, length)
                        }
                        editor.extendSelection()
                    }
                    34 -> {
                        val cache = editor.cache
                        cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            // The first command of this pair extends one word leftward:
                            // previousWordOffset in left-to-right text, nextWordOffset otherwise.
                            if (editor.isLtr()) {
                                cache.cachedX = null
                                if (editor.text.plain.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        editor.setSelection(position, position)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (editor.text.plain.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        editor.setSelection(position, position)
                                    }
                                }
                            }
                        }
                        editor.extendSelection()
                    }
                    // Mirror of command 34: extends one word rightward, which is the next word in
                    // left-to-right text.
                    35 -> {
                        val cache = editor.cache
                        cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            if (editor.isLtr()) {
                                cache.cachedX = null
                                if (editor.text.plain.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        editor.setSelection(position, position)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (editor.text.plain.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        editor.setSelection(position, position)
                                    }
                                }
                            }
                        }
                        editor.extendSelection()
                    }
                    36 -> {
                        editor.moveParagraphForward()
                        editor.extendSelection()
                    }
                    37 -> {
                        editor.moveParagraphBackward()
                        editor.extendSelection()
                    }
                    38 -> {
                        editor.moveToLineStart()
                        editor.extendSelection()
                    }
                    39 -> {
                        editor.moveToLineEnd()
                        editor.extendSelection()
                    }
                    40 -> {
                        editor.cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineStart()
                            } else {
                                editor.moveToLineEnd()
                            }
                        }
                        editor.extendSelection()
                    }
                    41 -> {
                        editor.cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineEnd()
                            } else {
                                editor.moveToLineStart()
                            }
                        }
                        editor.extendSelection()
                    }
                    // Collapses any selection onto its end, taken from the packed range; empty
                    // text is left alone.
                    42 -> {
                        editor.cache.cachedX = null
                        if (editor.text.plain.length > 0) {
                            val selection = editor.selection
                            // low 32 bits of the packed range hold its end
                            val end = (selection and 0xffffffffL).toInt()
                            editor.setSelection(end, end)
                        }
                    }
                    43 -> {
                        // A multi-line field inserts a newline through a CommitTextCommand with
                        // new cursor position 1; a single-line field instead calls the IME action
                        // callback with the handler's imeAction.
                        if (!input.singleLine) {
                            input.applyCommands(Packing.singleList(CommitTextCommand("\n", 1)))
                        } else {
                            input.state.onImeAction.invoke(ImeActionValue(input.imeAction))
                        }
                    }
                    44 -> {
                        // A tab is inserted only in a multi-line field; in a single-line field the
                        // BooleanRef held in extra is set to false, so extra must be that ref
                        // whenever command 44 can arrive.
                        if (!input.singleLine) {
                            input.applyCommands(Packing.singleList(CommitTextCommand("\t", 1)))
                        } else {
                            (extra as Ref.BooleanRef).element = false
                        }
                    }
                    45 -> {
                        // undo: store the current value, then step back one entry
                        val history = input.undoHistory
                        // The current value, with its text and selection, is recorded first so the
                        // state being left is on the undo chain before the pop below, and redo can
                        // return to it.
                        if (history != null) {
                            val selection = editor.selection
                            val text = editor.text
                            history.record(EditValue.copyOf(editor.value, text, selection, 4))
                        }
                        val undoHistory = input.undoHistory
                        if (undoHistory != null) {
                            // The history chains are linked nodes whose x points to the older node
                            // and whose y holds an EditValue.
                            val top = undoHistory.undoStack
                            if (top != null) {
                                // A node with no older link is never popped, so a chain of one
                                // entry cannot be undone. With entries A, B and C and C on top,
                                // undo moves C onto the redo chain, makes B the top and restores
                                // B.
                                val previous = top.x as E1_2?
                                if (previous != null) {
                                    undoHistory.undoStack = previous
                                    // storedLength drops by the popped value's text length, the
                                    // inverse of the addition that redo makes.
                                    undoHistory.storedLength -= (top.y as EditValue).text.plain.length
                                    val current = top.y as EditValue
                                    val redo = undoHistory.redoStack
                                    // The popped value becomes the new head of the redo chain,
                                    // linked in front of the previous head.
                                    undoHistory.redoStack = E1_2(redo, 3, current)
                                    restored = previous.y as EditValue
                                }
                            }
                            // The change callback fires only when an older entry existed, so the
                            // field receives exactly the restored value's text and selection.
                            if (restored != null) {
                                input.onValueChange.invoke(restored)
                            }
                        }
                    }
                    46 -> {
                        // redo: move the newest redo entry back onto the undo stack
                        val history = input.undoHistory
                        if (history != null) {
                            // Redo pops the newest redo node, pushes its value onto the undo chain
                            // and adds its text length to storedLength, the inverse of the undo
                            // bookkeeping; an empty redo chain leaves everything unchanged.
                            val top = history.redoStack
                            if (top != null) {
                                history.redoStack = top.x as E1_2?
                                val value = top.y as EditValue
                                val undo = history.undoStack
                                history.undoStack = E1_2(undo, 3, value)
                                val length = history.storedLength
                                history.storedLength = value.text.plain.length + length
                                restored = top.y as EditValue
                            }
                            if (restored != null) {
                                input.onValueChange.invoke(restored)
                            }
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                val composition = o as ControlledComposition
                val scope = target as ScopeRecord
                // Runs only when the scope's current token equals number, the pass this callback
                // was built for; once the token changes, this call does nothing.
                if (scope.currentToken == number) {
                    val tracked = scope.trackedInstances
                    val instances = extra as ObjectIntTable
                    // The table in extra must equal the one the scope tracks now, and the
                    // composition must be a RecomposableImpl so its observations and derivedStates
                    // can be reached; otherwise nothing is pruned.
                    if (instances == tracked && composition is RecomposableImpl) {
                        // scan the table's metadata words, eight slots each, and drop entries from other passes
                        val metadata = instances.metadata
                        // Each metadata long describes one group of eight slots; the last word is
                        // not scanned as a group, so size - 2 is the last group's index, and a
                        // table with fewer than two words has nothing to scan.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // A whole group that fails this mask test is skipped without
                                // visiting its bytes.
                                if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before the last and 7 for the
                                    // last: for group < lastGroup the difference is negative, its
                                    // inverse is non-negative and ushr 31 gives 0; for group ==
                                    // lastGroup the difference is 0, its inverse is -1 and ushr 31
                                    // gives 1.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    while (slot < slotCount) {
                                        // The low byte describes the current slot; a value below
                                        // 128 marks a slot that holds an entry, whose index is
                                        // group * 8 + slot.
                                        if ((word and 0xffL) < 128L) {
                                            val index = (group shl 3) + slot
                                            val instance = instances.keys[index]
                                            // An entry is stale when the value recorded for it
                                            // differs from number, the current pass token.
                                            val stale = instances.values[index] != number
                                            if (stale) {
                                                val impl = composition
                                                // A stale instance stops notifying this scope; if it
                                                // is a DerivedValue that no remaining observation
                                                // holds, its derived-state record is dropped too,
                                                // and it is removed from the scope's dependency set
                                                // when that set exists.
                                                impl.observations.removeScope(instance, scope)
                                                if (instance is DerivedValue) {
                                                    if (!(impl.observations.map as ObjectSet).contains(instance)) {
                                                        impl.derivedStates.removeAll(instance)
                                                    }
                                                    val dependencies = scope.trackedDependencies
                                                    if (dependencies != null) {
                                                        dependencies.remove(instance)
                                                    }
                                                }
                                            }
                                            // The table entry is removed only after the cleanup
                                            // above, which still reads keys[index].
                                            if (stale) {
                                                instances.removeValueAt(index)
                                            }
                                        }
                                        // Shifting by 8 brings the next slot's byte into the low
                                        // position for the next iteration.
                                        word = word shr 8
                                        slot++
                                    }
                                    // Only the last group has fewer than 8 slots, so the scan ends
                                    // right after it.
                                    if (slotCount != 8) {
                                        return
                                    }
                                }
                                // Also stops after the last group when that group was skipped by
                                // the mask test.
                                if (group == lastGroup) {
                                    return
                                }
                                group++
                                slot = 0
                            }
                        }
                    }
                }
            }
            2 -> drawScene(o)
            3 -> {
                // o must be a Boolean: true builds a message that includes number, false uses a
                // fixed failure text; afterwards the MutableValue in extra is set back to false.
                val message = if (o as Boolean) "TV slideshow ${number}s" else "TV not reachable"
                UiKit.showMessage(target as Context, message)
                (extra as MutableValue).value = false
            }
            else -> {
                // Any kind other than 0 to 3 places the Placeable held in extra, shifted against
                // the node's scroll position.
                val placer = o as Placer
                val node = target as ScrollNode
                // The scroll position is clamped to [0, number] and negated so the content moves
                // against the scroll: position 250 with limit 200 gives -200, and position -5
                // gives 0. Kotlin's coerceIn throws IllegalArgumentException if number is
                // negative.
                val offset = -(node.scrollState.position.read().coerceIn(0, number))
                val vertical = node.vertical
                // Only the scrolling axis receives the offset; the other axis stays 0.
                val xOffset = if (vertical) 0 else offset
                val yOffset = if (!vertical) 0 else offset
                val action = PlacementAction(extra as Placeable, xOffset, yOffset, 2)
                // placing is true only while the placement action runs and is reset right after
                // it.
                placer.placing = true
                action.invoke(placer)
                placer.placing = false
            }
        }
    }

    /**
     * Drawing helpers shared by the scenes; each adds fixed unit offsets and sizes to the
     * coordinates it receives.
     */
    companion object {
        /** Draws nine dots travelling from [start] to [end] along an upward arc. */
        @JvmStatic
        fun orbitDot(scope: CanvasScope, color: Long, altColor: Long, wave: LoopAnimation, pulse: LoopAnimation, start: Long, end: Long) {
            // Each of the nine dots follows the same path offset by i/9 of a cycle, so they spread
            // evenly: at progress 0.5, dot 0 is at the midpoint and dot 4 at phase 0.944, near the
            // end.
            for (i in 0 until 9) {
                val phase = ((wave.progress.value as Number).toFloat() + i / 9.0f) % 1.0f
                val startX = OffsetMath.x(start)
                // x moves linearly from start to end with the phase.
                val x = (OffsetMath.x(end) - OffsetMath.x(start)) * phase + startX
                // sin(pi * phase) is 0 at both ends and 1 in the middle; times -18, it lifts the
                // path up to 18 units toward the top of the canvas at phase 0.5, since y grows
                // downward.
                val lift = sin(phase * Math.PI).toFloat() * -18.0f
                val startY = OffsetMath.y(start)
                val y = (OffsetMath.y(end) - OffsetMath.y(start)) * phase + startY + lift
                // Even dots use the first color and odd dots the second; the radius is 2.5 plus
                // 1.5 times the pulse, and the fifth argument rises from 0.45 to 0.95 with the
                // phase.
                CanvasScope.drawCircle(scope, if (i % 2 == 0) color else altColor, StateFloats.read(pulse) * 1.5f + 2.5f, Packing.offset(x, y), phase * 0.5f + 0.45f, null,
                    112)
            }
        }

        /** Draws a rounded panel with a pulsing glow, an outline, an inner screen and a small top bar. */
        @JvmStatic
        fun drawGlowDot(scope: CanvasScope, color: Long, fill: Long, pulse: LoopAnimation, left: Float, top: Float, width: Float, height: Float) {
            // The glow opacity is 0.09 plus 0.09 times the pulse, 0.135 at pulse 0.5, and its
            // rectangle reaches 7 units beyond the panel on every side.
            val glow = ColorValue.withAlpha(color, StateFloats.read(pulse) * 0.09f + 0.09f)
            val glowTopLeft = Packing.offset(left - 7.0f, top - 7.0f)
            val glowSize = UiKit.size(width + 14.0f, height + 14.0f)
            // Corner radii scale with the width: 20 percent for the glow, 16 for the body and 11
            // for the screen, so a 100-wide panel gets corners of 20, 16 and 11.
            val glowCorner = 0.2f * width
            CanvasScope.drawRoundRect(scope, glow, glowTopLeft, glowSize, Corners.radius(glowCorner, glowCorner), null, 240)
            val topLeft = Packing.offset(left, top)
            val size = UiKit.size(width, height)
            val corner = 0.16f * width
            // The body is filled first and then outlined in the same rectangle, so the outline
            // stays on top.
            CanvasScope.drawRoundRect(scope, fill, topLeft, size, Corners.radius(corner, corner), null, 240)
            CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(color, 0.88f), Packing.offset(left, top), UiKit.size(width, height), Corners.radius(corner, corner),
                StrokeStyle(0, 0, 2.5f, 0.0f, 30), 224)
            val screen = GraphicsKit.color(4278916928L)
            // The screen is inset 7 on the left and right, 12 at the top and 10 at the bottom
            // (height minus 22), which leaves room for the top bar.
            val screenTopLeft = Packing.offset(left + 7.0f, top + 12.0f)
            val screenSize = UiKit.size(width - 14.0f, height - 22.0f)
            val screenCorner = 0.11f * width
            CanvasScope.drawRoundRect(scope, screen, screenTopLeft, screenSize, Corners.radius(screenCorner, screenCorner), null, 240)
            // The top bar is centered: it spans 35 to 65 percent of the width, starts 5 units
            // below the panel's top edge and is 5 tall, inside the 12-unit top inset.
            CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(ColorValue.SHADE, 0.75f), Packing.offset(0.35f * width + left, top + 5.0f), UiKit.size(0.3f * width, 5.0f),
                Corners.radius(5.0f, 5.0f), null, 240)
        }

        /** Draws a rounded monitor-like panel with a pulsing glow and a stand below it. */
        @JvmStatic
        fun drawHighlightDot(scope: CanvasScope, color: Long, fill: Long, state: ValueState, left: Float, top: Float, width: Float, height: Float) {
            // Uses the same glow as drawGlowDot but reaching 8 units per side, with opacity 0.08
            // plus 0.08 times the pulse; the scenes pass their LoopAnimation pulse as the
            // ValueState.
            CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(color, StateFloats.read(state) * 0.08f + 0.08f), Packing.offset(left - 8.0f, top - 8.0f),
                UiKit.size(width + 16.0f, height + 16.0f), Corners.radius(18.0f, 18.0f), null, 240)
            // Corner radii are fixed at 15 for the body and 10 for the inner screen, unlike the
            // width-based corners in drawGlowDot.
            CanvasScope.drawRoundRect(scope, fill, Packing.offset(left, top), UiKit.size(width, height), Corners.radius(15.0f, 15.0f), null, 240)
            CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(GraphicsKit.color(4285695487L), 0.72f), Packing.offset(left, top), UiKit.size(width, height), Corners.radius(15.0f, 15.0f),
                StrokeStyle(0, 0, 2.5f, 0.0f, 30), 224)
            // The inner screen is inset 7 units on all four sides.
            CanvasScope.drawRoundRect(scope, GraphicsKit.color(4278785851L), Packing.offset(left + 7.0f, top + 7.0f), UiKit.size(width - 14.0f, height - 14.0f),
                Corners.radius(10.0f, 10.0f), null, 240)
            val standColor = GraphicsKit.color(4285232127L)
            val bottom = top + height
            // The stand is an 8-unit line along the panel's bottom edge from 42 to 58 percent of
            // the width, with a thinner base 10 units lower spanning 31 to 69 percent; both hang
            // below the panel.
            CanvasScope.drawLine(scope, standColor, Packing.offset(0.42f * width + left, bottom), Packing.offset(0.58f * width + left, bottom), 8.0f, 1, 480)
            val baseColor = ColorValue.withAlpha(GraphicsKit.color(4285232127L), 0.75f)
            val baseY = bottom + 10.0f
            CanvasScope.drawLine(scope, baseColor, Packing.offset(0.31f * width + left, baseY), Packing.offset(0.69f * width + left, baseY), 4.0f, 1, 480)
        }

        /** Fills a leaf-shaped path around [anchor] with a horizontal three-color gradient. */
        @JvmStatic
        fun drawLeaf(scope: CanvasScope, first: Long, middle: Long, last: Long, anchor: Long, radius: Float) {
            // Six points outline a V: outer corners at (-r, -0.55r) and (+r, -0.55r) from the
            // anchor, an outer bottom point at +0.7r, and an inner notch through (±0.42r, -0.1r)
            // and (0, +0.3r). With r 20 and anchor (100, 50) the path visits (80, 39), (100, 64),
            // (120, 39), (108.4, 48), (100, 56), (91.6, 48).
            val leaf = GraphicsKit.newPath()
            val startX = OffsetMath.x(anchor) - radius
            val anchorY = OffsetMath.y(anchor)
            val rise = 0.55f * radius
            leaf.moveTo(startX, anchorY - rise)
            leaf.lineTo(OffsetMath.x(anchor), 0.7f * radius + OffsetMath.y(anchor))
            leaf.lineTo(OffsetMath.x(anchor) + radius, OffsetMath.y(anchor) - rise)
            val anchorX = OffsetMath.x(anchor)
            val innerX = 0.42f * radius
            val innerAnchorY = OffsetMath.y(anchor)
            val innerY = 0.1f * radius
            leaf.lineTo(anchorX + innerX, innerAnchorY - innerY)
            leaf.lineTo(OffsetMath.x(anchor), 0.3f * radius + OffsetMath.y(anchor))
            leaf.lineTo(OffsetMath.x(anchor) - innerX, OffsetMath.y(anchor) - innerY)
            leaf.path.close()
            val colors = listOf(ColorValue(first), ColorValue(middle), ColorValue(last))
            // The gradient runs horizontally across exactly the shape's width, from r left to r
            // right of the anchor, so the first color lands on the left corner and the last on the
            // right.
            val gradientStart = OffsetMath.minus(anchor, Packing.offset(radius, 0.0f))
            val gradientEnd = OffsetMath.plus(anchor, Packing.offset(radius, 0.0f))
            CanvasScope.drawPathBrush(scope, leaf, LinearBrush(colors, gradientStart, gradientEnd), 0.0f, null, 60)
        }
    }
}
