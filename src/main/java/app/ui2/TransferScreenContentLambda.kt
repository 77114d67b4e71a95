/*
 * Draws one of twenty-two indexed pieces of several screens, chosen by caseIndex, with any other
 * index falling through to a Right arrow button. contentColor tints most icons and texts; some
 * branches use an alpha-reduced copy, a fixed colour, a theme colour or the ambient content colour
 * instead. Each branch first tests whether it may skip, then either calls a shared widget such as
 * ButtonIcon.icon, TextKt.text or CountBadge.featureCard, or emits layout nodes by hand.
 * Hand-built nodes keep one order: read key hash, locals and materialized modifier, startNode,
 * create or reuse, write the node's fields, emit children, end(true).
 */
package app.ui2

import ads.ui.AdsComposeUtils
import androidx.compose.foundation.layout.c_2
import app.compose.Composer
import app.compose.ComposerUtils
import androidx.compose.runtime.CompositionLocalMap
import app.compose.util.BrowseContent
import app.compose.util.CountBadge
import app.documents2.DocumentsScreenKt
import app.media.ui.PlayerScreenKt
import app.pdfkit.ui.PdfToolScreenKt
import app.transfer.ThemeColors
import app.ui.ButtonIcon
import app.ui.ContentColor
import app.ui.color
import app.ui.LocalContentColor
import app.ui.TextKt
import app.ui.shape.ShapeDefaults
import app.ui3.AppScreens
import appicons.AppIcons
import arrows.MathUtils
import buttons.ButtonDefaults
import com.google.android.gms.internal.ads.ts
import font.FontWeight
import graphics.ColorKt
import graphics.ColorPalette
import iconres.IconsResources
import iconset.Icons
import layout.AnimatableFactory
import layout.ArrangementDefaults
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import androidx.compose.ui.layout.MeasurePolicy
import layout.RowArranger
import layout.RowScopeImpl
import layout.SpacingDp
import node.NodeFactory
import node.NodeSetter
import node.UiNodeOps
import androidx.compose.ui.graphics.painter.Painter
import uicore.Alignment
import androidx.compose.ui.Modifier
import uicore.ModifierCompanion
import uicore.ModifierFactory
import androidx.compose.ui.layout.ContentScale
import uilayout.ContentScales
import androidx.compose.ui.graphics.vector.ImageVector
import O.*
import app.compose.*

class TransferScreenContentLambda(
    val contentColor: Long,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {
    // caseIndex is fixed at construction, so one instance always draws the same piece; the
    // composer and flags come from each call, and no branch reads anything else from the caller.
    override fun invoke(p: Composer, flags: Int) {
        // Shared starting modifier: every child builds its own chain from this value rather than
        // from a sibling's, so no child picks up another child's modifiers.
        val baseModifier: Modifier =
            ModifierCompanion.instance
        // Each case renders one small piece of the transfer screens with the captured colour
        when (caseIndex) {
            // Renders the same Previous page button as case 10; the two only stay identical if
            // edited together.
            0 -> {
                // Skip test used by every branch: when the flags masked with 0xb equal 2 and the
                // composer allows skipping, skipToGroupEnd keeps the last output and nothing below
                // runs; with any other flag value, or a composer that is not skipping, the piece
                // is drawn again.
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // Left-arrow button described as Previous page and tinted with the full
                    // contentColor; c_2.o gets 17 here, the value shared by most modified buttons,
                    // against 18 for case 2, case 4's clear icon and case 12, and 28 for the
                    // direction pad.
                    ButtonIcon.icon(
                        MathUtils.leftArrowIcon(),
                        "Previous page",
                        c_2.o(
                            baseModifier,
                            17,
                        ),
                        contentColor,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
            // Mirror of case 0 for the following page with the right-arrow icon; case 11 renders
            // the identical button.
            1 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    ButtonIcon.icon(
                        AppScreens.getKeyboardArrowRightIcon(),
                        "Next page",
                        c_2.o(
                            baseModifier,
                            17,
                        ),
                        contentColor,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
            2 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    val moreIcon: ImageVector =
                        AdsComposeUtils.moreIcon()
                    // Tint is contentColor at alpha 0.65, dimmer than the full-colour arrows; the
                    // more buttons in cases 9 and 12 use 0.62 and 0.58, so the three are not
                    // interchangeable.
                    val iconTint: Long =
                        ColorPalette.withAlpha(
                            contentColor,
                            0.65f,
                        )
                    // Described as More options, while cases 9 and 12 say More actions; it also
                    // passes 18 to c_2.o where case 9 passes 17.
                    ButtonIcon.icon(moreIcon, "More options", c_2.o(baseModifier, 18), iconTint, p, 0x1b0, 0)
                }
            }
            3 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // Back-to-list icon described as Back to Documents, with the same modifier,
                    // tint and trailing arguments as the arrow buttons in cases 0 and 1.
                    ButtonIcon.icon(
                        ButtonDefaults.backToListIcon(),
                        "Back to Documents",
                        c_2.o(
                            baseModifier,
                            17,
                        ),
                        contentColor,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
            4 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // Clear-all row, built by hand: a_2.j with 12 applies to baseModifier, and
                    // from here to p.end(true) each step must keep its place in the node sequence.
                    val paddedModifier: Modifier =
                        androidx.compose.foundation.layout.a_2.j(baseModifier, 12)
                    val rowAlignment: androidx.compose.ui.Alignment.Vertical =
                        Alignment.iconRowAlignment
                    val defaultArrangement: Arrangement =
                        ArrangementDefaults.base
                    // Measure policy from ts.q with 9, the icon-row alignment and 54; it is only
                    // computed here and is written into the node after startNode.
                    val rowPolicy: MeasurePolicy =
                        ts.q(9, rowAlignment, p, 54)
                    // Key hash, locals and materialized modifier are all read before startNode and
                    // written into the node once it is open; every hand-built node in this class
                    // takes the same three reads first.
                    val keyHash: Int = p.compoundKeyHash
                    val locals: CompositionLocalMap = p.currentLocals()
                    val materialized: Modifier =
                        ModifierFactory.materialize(p, paddedModifier)
                    val nodeFactory: NodeFactory = UiNodeOps.nodeFactory
                    // Opens the node: on first insertion a new one is made from nodeFactory,
                    // otherwise the node already at this position is reused, and the updates below
                    // run in both cases so a reused node gets current values.
                    p.startNode()
                    if (p.inserting) {
                        p.createNode(nodeFactory)
                    } else {
                        p.useNode()
                    }
                    // ComposerUtils.update writes each value through its UiNodeOps setter: measure
                    // policy and locals now, the modifier after the key hash.
                    ComposerUtils.update(p, rowPolicy, UiNodeOps.setMeasurePolicy)
                    ComposerUtils.update(p, locals, UiNodeOps.setLocals)
                    val keyHashSetter: NodeSetter = UiNodeOps.setKeyHash
                    // ts.r is called with the key hash only on first insertion or when the hash
                    // differs from the composer's remembered value, so recomposing at the same
                    // position with the same hash skips it.
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        ts.r(keyHash, p, keyHash, keyHashSetter)
                    }
                    ComposerUtils.update(p, materialized, UiNodeOps.setModifier)
                    // Clear icon with no description, tinted with a fixed ARGB literal instead of
                    // contentColor, so its colour does not change with the instance's colour; it
                    // passes 0xdb0 where the other modified buttons pass 0x1b0.
                    val clearIcon: ImageVector =
                        ButtonDefaults.clearIcon()
                    val iconTint: Long =
                        ColorKt.fromArgb(4293870660L)
                    ButtonIcon.icon(clearIcon, null, c_2.o(baseModifier, 18), iconTint, p, 0xdb0, 0)
                    // Label in contentColor at packInt(12) with the label weight; emitted after
                    // the icon inside the open row, so it is the row's second child.
                    val weight: FontWeight = FontWeight.labelWeight
                    val fontSize: Long = BrowseContent.packInt(12)
                    // Only text, colour, size and weight are set; every other argument is null,
                    // 0L, 0 or false, and the three trailing integers are passed as they stand.
                    TextKt.text(
                        "Clear all transfer activity",
                        null,
                        contentColor,
                        fontSize,
                        null,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        0x30c06,
                        0,
                        0x1ffd2,
                    )
                    // Closes the row opened by startNode; each startNode in this class is matched
                    // by exactly one end(true), and the icon and label emitted between them are
                    // its children.
                    p.end(true)
                }
            }
            5 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    val weight: FontWeight = FontWeight.titleWeight
                    // Title weight at packInt(18), the largest size given to any text in this
                    // class; this branch emits no layout node around it.
                    val fontSize: Long = BrowseContent.packInt(18)
                    TextKt.text(
                        "Disconnect phone?",
                        null,
                        contentColor,
                        fontSize,
                        null,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        0x30c06,
                        0,
                        0x1ffd2,
                    )
                }
            }
            6 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // Back button without modifier; like every null-modifier button here it passes
                    // 0x30 and 4 as its trailing arguments, not the 0x1b0 and 0 used with a
                    // modifier.
                    ButtonIcon.icon(PdfToolScreenKt.getArrowBackIcon(), "Back", null, contentColor, p, 0x30, 4)
                }
            }
            7 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // c_2.f with 1.0f is applied to baseModifier first and a_2.j with 12 wraps
                    // that result; swapping the two calls changes which modifier is outermost.
                    val paddedModifier: Modifier =
                        androidx.compose.foundation.layout.a_2.j(c_2.f(baseModifier, 1.0f), 12)
                    val defaultArrangement: Arrangement =
                        ArrangementDefaults.base
                    // Column spacing SpacingDp(6f) with the column alignment; the heading and
                    // three steps below become its children in emission order.
                    val columnPolicy: MeasurePolicy =
                        AnimatableFactory.columnMeasurePolicy(
                            SpacingDp(6f),
                            Alignment.columnAlignment,
                            p,
                            6,
                        )
                    // Same node sequence as case 4, with the column policy in place of the row
                    // policy.
                    val keyHash: Int = p.compoundKeyHash
                    val locals: CompositionLocalMap = p.currentLocals()
                    val materialized: Modifier =
                        ModifierFactory.materialize(p, paddedModifier)
                    val nodeFactory: NodeFactory = UiNodeOps.nodeFactory
                    p.startNode()
                    if (p.inserting) {
                        p.createNode(nodeFactory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.update(p, columnPolicy, UiNodeOps.setMeasurePolicy)
                    ComposerUtils.update(p, locals, UiNodeOps.setLocals)
                    val keyHashSetter: NodeSetter = UiNodeOps.setKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        ts.r(keyHash, p, keyHash, keyHashSetter)
                    }
                    ComposerUtils.update(p, materialized, UiNodeOps.setModifier)
                    val weight: FontWeight = FontWeight.titleWeight
                    val fontSize: Long = BrowseContent.packInt(12)
                    // Heading How to connect? in contentColor at packInt(12) with the title
                    // weight, emitted first so it leads the column.
                    TextKt.text(
                        "How to connect?",
                        null,
                        contentColor,
                        fontSize,
                        null,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        0x30c06,
                        0,
                        0x1ffd2,
                    )
                    // Steps use ThemeColors.dividerColor instead of contentColor, so they keep the
                    // theme colour while the heading follows the instance colour; all three are
                    // packInt(10) with no weight and share the trailing 0xd86 and 0x1fff2.
                    val stepColor: Long = ThemeColors.dividerColor
                    // The step numbers live only in the strings; the column orders the lines by
                    // call order, so moving a call without renumbering shows the steps out of
                    // sequence.
                    TextKt.text(
                        "1. Tap Receive Files on the other phone",
                        null,
                        stepColor,
                        BrowseContent.packInt(10),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        0xd86,
                        0,
                        0x1fff2,
                    )
                    TextKt.text(
                        "2. Scan this QR code or enter pair code",
                        null,
                        stepColor,
                        BrowseContent.packInt(10),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        0xd86,
                        0,
                        0x1fff2,
                    )
                    TextKt.text(
                        "3. Wait for secure connection",
                        null,
                        stepColor,
                        BrowseContent.packInt(10),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        0xd86,
                        0,
                        0x1fff2,
                    )
                    // Closes the column after the heading and all three steps.
                    p.end(true)
                }
            }
            8 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // Outer column of the features block, with the same c_2.f then a_2.j chain as
                    // case 7.
                    val paddedModifier: Modifier =
                        androidx.compose.foundation.layout.a_2.j(
                            c_2.f(
                                baseModifier,
                                1.0f,
                            ),
                            12,
                        )
                    val defaultArrangement: Arrangement =
                        ArrangementDefaults.base
                    // Gap between the heading and the two card rows is SpacingDp(10f), wider than
                    // the 6f of case 7's column.
                    val columnPolicy: MeasurePolicy =
                        AnimatableFactory.columnMeasurePolicy(
                            SpacingDp(10f),
                            Alignment.columnAlignment,
                            p,
                            6,
                        )
                    val keyHash: Int =
                        p.compoundKeyHash
                    val locals: CompositionLocalMap =
                        p.currentLocals()
                    val materialized: Modifier =
                        ModifierFactory.materialize(
                            p,
                            paddedModifier,
                        )
                    val nodeFactory: NodeFactory = UiNodeOps.nodeFactory
                    p.startNode()
                    if (p.inserting) {
                        p.createNode(nodeFactory)
                    } else {
                        p.useNode()
                    }
                    // Setters are fetched once into locals and reused by the two nested rows
                    // below, as is nodeFactory, so all three nodes in this branch are written
                    // through the same setters.
                    val measurePolicySetter: NodeSetter =
                        UiNodeOps.setMeasurePolicy
                    ComposerUtils.update(
                        p,
                        columnPolicy,
                        measurePolicySetter,
                    )
                    val localsSetter: NodeSetter =
                        UiNodeOps.setLocals
                    ComposerUtils.update(
                        p,
                        locals,
                        localsSetter,
                    )
                    val keyHashSetter: NodeSetter =
                        UiNodeOps.setKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        ts.r(keyHash, p, keyHash, keyHashSetter)
                    }
                    val modifierSetter: NodeSetter =
                        UiNodeOps.setModifier
                    ComposerUtils.update(
                        p,
                        materialized,
                        modifierSetter,
                    )
                    val weight: FontWeight =
                        FontWeight.titleWeight
                    val fontSize: Long =
                        BrowseContent.packInt(14)
                    val color: Long = contentColor
                    // Heading Key Features at packInt(14) with the title weight; color is
                    // contentColor and also tints all four feature cards.
                    TextKt.text(
                        "Key Features",
                        null,
                        color,
                        fontSize,
                        null,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        0x30c06,
                        0,
                        0x1ffd2,
                    )
                    // One value, 8f, feeds the SpacingDp of both rows, so changing it alters the
                    // gap in both rows at once.
                    val spacing: Float =
                        8f
                    val firstSpacing: SpacingDp =
                        SpacingDp(spacing)
                    // First row: a row policy with rowAlignment and its own node; it nests inside
                    // the column because the column's end(true) has not run yet.
                    val firstRowModifier: Modifier =
                        c_2.f(baseModifier, 1.0f)
                    val rowAlignment: androidx.compose.ui.Alignment.Vertical =
                        Alignment.rowAlignment
                    val firstRowPolicy: MeasurePolicy =
                        RowArranger.rowMeasurePolicy(firstSpacing, rowAlignment, p, 6)
                    val firstKeyHash: Int = p.compoundKeyHash
                    val firstLocals: CompositionLocalMap = p.currentLocals()
                    val firstMaterialized: Modifier =
                        ModifierFactory.materialize(p, firstRowModifier)
                    // Reuses nodeFactory from the column above; create-or-reuse works the same as
                    // for the outer node.
                    p.startNode()
                    if (p.inserting) {
                        p.createNode(nodeFactory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.update(p, firstRowPolicy, measurePolicySetter)
                    ComposerUtils.update(p, firstLocals, localsSetter)
                    // The key hash for this row is read at its own position, so it is compared and
                    // written separately from the column's.
                    if (p.inserting || p.rememberedValue() != firstKeyHash) {
                        ts.r(firstKeyHash, p, firstKeyHash, keyHashSetter)
                    }
                    ComposerUtils.update(p, firstMaterialized, modifierSetter)
                    // One shared RowScopeImpl instance provides weight for the cards in both rows.
                    val rowScope: RowScopeImpl = RowScopeImpl.instance
                    val qrIcon: ImageVector = DocumentsScreenKt.getQrCodeScannerIcon()
                    // Each card gets weight 1.0 with fill true on baseModifier, so the two cards
                    // in a row have equal weights; the leading 54 and color are the same for all
                    // four cards, and only title, subtitle and icon differ.
                    CountBadge.featureCard(
                        54,
                        color,
                        p,
                        rowScope.weight(
                            baseModifier,
                            1.0f,
                            true,
                        ),
                        "QR Pairing",
                        "Fast connect",
                        qrIcon,
                    )
                    val shieldIcon: ImageVector = DocumentsScreenKt.getShieldIcon()
                    // Emitted after QR Pairing, so it is the first row's second child.
                    CountBadge.featureCard(
                        54,
                        color,
                        p,
                        rowScope.weight(
                            baseModifier,
                            1.0f,
                            true,
                        ),
                        "Secure",
                        "Mobile only",
                        shieldIcon,
                    )
                    // Closes only the first row; the column is still open, so the second row
                    // becomes its next child.
                    p.end(true)
                    // Second row repeats the first row's setup with a fresh SpacingDp, key hash,
                    // locals and materialized modifier read at this new position.
                    val secondSpacing: SpacingDp = SpacingDp(spacing)
                    val secondRowModifier: Modifier = c_2.f(baseModifier, 1.0f)
                    val secondRowPolicy: MeasurePolicy = RowArranger.rowMeasurePolicy(secondSpacing, rowAlignment, p, 6)
                    val secondKeyHash: Int =
                        p.compoundKeyHash
                    val secondLocals: CompositionLocalMap = p.currentLocals()
                    val secondMaterialized: Modifier =
                        ModifierFactory.materialize(p, secondRowModifier)
                    p.startNode()
                    if (p.inserting) {
                        p.createNode(nodeFactory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.update(p, secondRowPolicy, measurePolicySetter)
                    ComposerUtils.update(p, secondLocals, localsSetter)
                    if (p.inserting || p.rememberedValue() != secondKeyHash) {
                        ts.r(secondKeyHash, p, secondKeyHash, keyHashSetter)
                    }
                    ComposerUtils.update(p, secondMaterialized, modifierSetter)
                    // High Speed and History cards use the same weight and leading arguments as
                    // the first row's cards.
                    val speedIcon: ImageVector =
                        MathUtils.speedIcon()
                    CountBadge.featureCard(
                        54,
                        color,
                        p,
                        rowScope.weight(
                            baseModifier,
                            1.0f,
                            true,
                        ),
                        "High Speed",
                        "Direct transfer",
                        speedIcon,
                    )
                    val historyIcon: ImageVector =
                        IconsResources.historyIcon()
                    CountBadge.featureCard(
                        54,
                        color,
                        p,
                        rowScope.weight(
                            baseModifier,
                            1.0f,
                            true,
                        ),
                        "History",
                        "Track files",
                        historyIcon,
                    )
                    // First end closes the second row and the second end closes the outer column,
                    // balancing the three startNode calls in this branch.
                    p.end(true)
                    p.end(true)
                }
            }
            9 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    val moreIcon: ImageVector =
                        AdsComposeUtils.moreIcon()
                    // Alpha 0.62 with c_2.o at 17 and the description More actions; case 12 shows
                    // the same description at 0.58 with 18.
                    val iconTint: Long =
                        ColorPalette.withAlpha(
                            contentColor,
                            0.62f,
                        )
                    ButtonIcon.icon(
                        moreIcon,
                        "More actions",
                        c_2.o(
                            baseModifier,
                            17,
                        ),
                        iconTint,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
            // Same Previous page button as case 0.
            10 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    ButtonIcon.icon(
                        MathUtils.leftArrowIcon(),
                        "Previous page",
                        c_2.o(
                            baseModifier,
                            17,
                        ),
                        contentColor,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
            // Same Next page button as case 1.
            11 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    ButtonIcon.icon(
                        AppScreens.getKeyboardArrowRightIcon(),
                        "Next page",
                        c_2.o(
                            baseModifier,
                            17,
                        ),
                        contentColor,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
            12 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    val moreIcon: ImageVector =
                        AdsComposeUtils.moreIcon()
                    // Dimmest of the three more buttons at alpha 0.58; it shares 18 for c_2.o with
                    // case 2.
                    val iconTint: Long =
                        ColorPalette.withAlpha(
                            contentColor,
                            0.58f,
                        )
                    ButtonIcon.icon(
                        moreIcon,
                        "More actions",
                        c_2.o(
                            baseModifier,
                            18,
                        ),
                        iconTint,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
            13 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // Same Back button as cases 6 and 15.
                    ButtonIcon.icon(PdfToolScreenKt.getArrowBackIcon(), "Back", null, contentColor, p, 0x30, 4)
                }
            }
            14 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // Brand header: an outer row with SpacingDp(10f) between a boxed logo and a
                    // column of two texts, three hand-built nodes in all.
                    val rowAlignment: androidx.compose.ui.Alignment.Vertical =
                        Alignment.iconRowAlignment
                    val defaultArrangement: Arrangement =
                        ArrangementDefaults.base
                    val rowPolicy: MeasurePolicy =
                        RowArranger.rowMeasurePolicy(
                            SpacingDp(10f),
                            rowAlignment,
                            p,
                            54,
                        )
                    val keyHash: Int =
                        p.compoundKeyHash
                    val locals: CompositionLocalMap =
                        p.currentLocals()
                    // The outer row materializes plain baseModifier, with no modifier of its own.
                    val materialized: Modifier =
                        ModifierFactory.materialize(p, baseModifier)
                    val nodeFactory: NodeFactory = UiNodeOps.nodeFactory
                    p.startNode()
                    if (p.inserting) {
                        p.createNode(nodeFactory)
                    } else {
                        p.useNode()
                    }
                    // Setters are fetched once and reused for the box and column nodes nested
                    // below.
                    val measurePolicySetter: NodeSetter =
                        UiNodeOps.setMeasurePolicy
                    ComposerUtils.update(
                        p,
                        rowPolicy,
                        measurePolicySetter,
                    )
                    val localsSetter: NodeSetter =
                        UiNodeOps.setLocals
                    ComposerUtils.update(
                        p,
                        locals,
                        localsSetter,
                    )
                    val keyHashSetter: NodeSetter =
                        UiNodeOps.setKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        ts.r(keyHash, p, keyHash, keyHashSetter)
                    }
                    val modifierSetter: NodeSetter =
                        UiNodeOps.setModifier
                    ComposerUtils.update(
                        p,
                        materialized,
                        modifierSetter,
                    )
                    // Logo box modifier built inside out: c_2.s with 58, then c_2.h with 34, then
                    // PlayerScreenKt.withShadow with all corners rounded at 8f, and a_2.b
                    // outermost with ColorPalette.defaultColor and ColorKt.defaultShape;
                    // reordering the calls changes which one wraps which.
                    val logoModifier: Modifier =
                        androidx.compose.foundation.a_2.b(
                            PlayerScreenKt.withShadow(
                                c_2.h(
                                    c_2.s(
                                        baseModifier,
                                        58,
                                    ),
                                    34,
                                ),
                                ShapeDefaults.allCornersRounded(8f),
                            ),
                            ColorPalette.defaultColor,
                            ColorKt.defaultShape,
                        )
                    // Box policy from boxAlignment and false; the box's only child is the logo
                    // image.
                    val boxPolicy: MeasurePolicy =
                        BoxLayout.boxMeasurePolicy(Alignment.boxAlignment, false)
                    val boxKeyHash: Int = p.compoundKeyHash
                    val boxLocals: CompositionLocalMap = p.currentLocals()
                    // Materialized from the logo modifier, so the whole chain above is applied to
                    // the box node, not to the image.
                    val boxMaterialized: Modifier =
                        ModifierFactory.materialize(p, logoModifier)
                    p.startNode()
                    if (p.inserting) {
                        p.createNode(nodeFactory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.update(p, boxPolicy, measurePolicySetter)
                    ComposerUtils.update(p, boxLocals, localsSetter)
                    if (p.inserting || p.rememberedValue() != boxKeyHash) {
                        ts.r(boxKeyHash, p, boxKeyHash, keyHashSetter)
                    }
                    ComposerUtils.update(p, boxMaterialized, modifierSetter)
                    // Painter comes from AppIcons.logoPainter through the composer and is drawn
                    // with c_2.c as its modifier and the default content scale.
                    val logo: Painter = AppIcons.logoPainter(p)
                    val scale: ContentScale = ContentScales.defaultScale
                    BrowseContent.image(logo, "Corvane logo", c_2.c, null, scale, 0.0f, p, 0x61b8, 0x68)
                    // Closes the box, so the text column below becomes the row's second child
                    // instead of a child of the box.
                    p.end(true)
                    // Text column uses ArrangementDefaults.vertical instead of a SpacingDp and
                    // passes 0 where the other column policies pass 6.
                    val columnPolicy: MeasurePolicy =
                        AnimatableFactory.columnMeasurePolicy(
                            ArrangementDefaults.vertical,
                            Alignment.columnAlignment,
                            p,
                            0,
                        )
                    val columnKeyHash: Int = p.compoundKeyHash
                    val columnLocals: CompositionLocalMap = p.currentLocals()
                    val columnMaterialized: Modifier = ModifierFactory.materialize(p, baseModifier)
                    p.startNode()
                    if (p.inserting) {
                        p.createNode(nodeFactory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.update(p, columnPolicy, measurePolicySetter)
                    ComposerUtils.update(p, columnLocals, localsSetter)
                    if (p.inserting || p.rememberedValue() != columnKeyHash) {
                        ts.r(columnKeyHash, p, columnKeyHash, keyHashSetter)
                    }
                    ComposerUtils.update(p, columnMaterialized, modifierSetter)
                    val weight: FontWeight =
                        FontWeight.brandWeight
                    val fontSize: Long =
                        BrowseContent.packInt(15)
                    val letterSpacing: Long =
                        BrowseContent.packInt(0)
                    // Brand name in contentColor at packInt(15) with the brand weight and letter
                    // spacing packInt(0); its trailing 0xc30c06 and 0x1ff52 match the tagline's,
                    // not the other texts'.
                    TextKt.text(
                        "CorvaneConnect",
                        null,
                        contentColor,
                        fontSize,
                        null,
                        weight,
                        null,
                        letterSpacing,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        0xc30c06,
                        0,
                        0x1ff52,
                    )
                    val taglineSize: Long =
                        BrowseContent.packInt(8)
                    val taglineWeight: FontWeight =
                        FontWeight.labelWeight
                    // Tagline colour is read from LocalContentColor at this position, not from
                    // contentColor, so it follows the ambient content colour; at packInt(8) with
                    // letter spacing packInt(1) it is the smallest text in this class.
                    TextKt.text(
                        "LOCAL MEDIA ECOSYSTEM",
                        null,
                        (p.read(LocalContentColor.key) as ContentColor).color,
                        taglineSize,
                        null,
                        taglineWeight,
                        null,
                        BrowseContent.packInt(1),
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        0xc30c06,
                        0,
                        0x1ff52,
                    )
                    // First end closes the text column, second the outer row; with the box closed
                    // earlier, the three startNode calls here are balanced.
                    p.end(true)
                    p.end(true)
                }
            }
            15 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    ButtonIcon.icon(PdfToolScreenKt.getArrowBackIcon(), "Back", null, contentColor, p, 0x30, 4)
                }
            }
            16 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // Differs from case 15 only in its description, Back to Home.
                    ButtonIcon.icon(PdfToolScreenKt.getArrowBackIcon(), "Back to Home", null, contentColor, p, 0x30, 4)
                }
            }
            17 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // Left arrow with neither description nor modifier; case 18 is its right-arrow
                    // mirror, and cases 10 and 11 draw the same icons with descriptions and a
                    // modifier.
                    ButtonIcon.icon(MathUtils.leftArrowIcon(), null, null, contentColor, p, 0x30, 4)
                }
            }
            18 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    ButtonIcon.icon(AppScreens.getKeyboardArrowRightIcon(), null, null, contentColor, p, 0x30, 4)
                }
            }
            19 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    // Direction pad: cases 19 to 21 and the else branch all pass 28 to c_2.o,
                    // larger than the 17 or 18 of other modified buttons, and each is described by
                    // its direction.
                    ButtonIcon.icon(
                        IconsResources.upArrowIcon(),
                        "Up",
                        c_2.o(
                            baseModifier,
                            28,
                        ),
                        contentColor,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
            20 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    ButtonIcon.icon(
                        Icons.downArrowIcon(),
                        "Down",
                        c_2.o(
                            baseModifier,
                            28,
                        ),
                        contentColor,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
            21 -> {
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    ButtonIcon.icon(
                        MathUtils.leftArrowIcon(),
                        "Left",
                        c_2.o(
                            baseModifier,
                            28,
                        ),
                        contentColor,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
            else -> {
                // Catches every caseIndex not matched above, negative values and anything above 21
                // included, so an out-of-range index draws the Right button instead of failing.
                if ((flags and 0xb) == 2 && p.isSkipping()) {
                    p.skipToGroupEnd()
                } else {
                    ButtonIcon.icon(
                        AppScreens.getKeyboardArrowRightIcon(),
                        "Right",
                        c_2.o(
                            baseModifier,
                            28,
                        ),
                        contentColor,
                        p,
                        0x1b0,
                        0,
                    )
                }
            }
        }
    }
}
