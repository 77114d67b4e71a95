/*
 * Draws the body of a document card inside a column: a header row with a type icon, the document
 * name and an optional badge, then one subtitle line, then a relative "last opened" line. The
 * instance holds every input as a field, and the composer invokes it with a column scope and
 * change flags. When progress display is on and progress exists, the subtitle becomes a page count
 * with a percentage plus a linear progress bar; otherwise it shows the type name and the formatted
 * file size. Each layout node opens with startReusableNode and closes with end(true), and each
 * conditional region sits in a replace group closed with end(false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui2

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.layout.LayoutWeightElement
import app.math.MathUtils
import app.common.StringFormatter
import app.compose.ComposeEmpty
import app.compose.Composer
import app.compose.ComposerUtils
import app.compose.util.BrowseContent
import app.documents.DocumentItem
import app.documents.ReadingProgress
import app.documents2.DocumentsScreenKt
import font.FontWeight
import app.graphics.ColorKt
import app.graphics.ColorPalette
import app.graphics.*
import app.layout.AnimatableFactory
import app.layout.ArrangementDefaults
import app.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import app.layout.RowArranger
import app.layout.SpacingDp
import app.mapping.CoordinateMapper
import app.ui.ButtonIcon
import app.material.ProgressBar
import app.ui.TextKt
import app.modifier.Alignment
import app.modifier.ModifierCompanion
import app.modifier.ModifierFactory
import app.node.ComposeNodeDefaults
import app.symbols.AppIcons
import app.transfer.FloatConstant
import com.google.android.gms.internal.ads.ts
import O.*
import app.compose.*

class DocumentCardContent2(
    val showProgress: Boolean,
    val progress: ReadingProgress?,
    val textColor: Long,
    val document: DocumentItem,
    val context: Context,
    val titleColor: Long,
    val showBadge: Boolean
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Unit {
        // Skips all emission when the change bits show no relevant input changed and the composer
        // allows skipping, so the earlier content is kept.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 11)
            val startArrangement = ArrangementDefaults.start
            // The same spacing of 5 is used between the column's children and is passed to the
            // spacer before the badge.
            val spacing = 5f
            // Column measure policy that stacks the children with 5 spacing and aligns them to the
            // start edge.
            val columnPolicy = AnimatableFactory.create(SpacingDp(spacing), Alignment.start, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ModifierFactory.materialize(composer, paddedModifier)
            val nodeFactory = ComposeNodeDefaults.nodeFactory
            // Opens the column node: a new node is created while inserting, otherwise the existing
            // one is reused. The setters below must run after this so they target that node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.setMeasurePolicy
            ComposerUtils.update(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeDefaults.setLocals
            ComposerUtils.update(composer, columnLocals, setLocals)
            val setKeyHash = ComposeNodeDefaults.setKeyHash
            // The key hash is written only on first insertion or when the remembered value
            // differs, so it is not rewritten on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ts.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeNodeDefaults.setModifier
            ComposerUtils.update(composer, columnModifier, setModifier)
            val rowAlignment = Alignment.centerVertically
            // Header row that places children from the start and centres them vertically. It is a
            // child of the column and follows the same create-or-reuse and setter sequence.
            val rowPolicy = RowArranger.measurePolicy(ArrangementDefaults.start, rowAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowModifier = ModifierFactory.materialize(composer, ModifierCompanion)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUtils.update(composer, rowPolicy, setMeasurePolicy)
            ComposerUtils.update(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ts.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposerUtils.update(composer, rowModifier, setModifier)
            val item = document
            val type = item.type
            // The icon depends on type.name: exactly "PDF" gets the PDF picture icon, and every
            // other name gets the generic document icon.
            val icon =
                if (type.name == "PDF") {
                    DocumentsScreenKt.getPictureAsPdfIcon()
                } else {
                    AppIcons.documentIcon()
                }
            val iconTint = ColorKt.fromArgb(4278751697L)
            ButtonIcon.render(icon, null, androidx.compose.foundation.layout.c_2.o(ModifierCompanion, 22), iconTint, composer, 3504, 0)
            val titleSize = CoordinateMapper.spacerAndTextSize(ModifierCompanion, 8, composer, 11)
            val titleWeight = FontWeight.semiBold
            if (!(1.0f > 0.0f)) {
                val message =
                    StringFormatter.formatWithFloat(
                        "invalid weight ",
                        1.0f,
                        "; must be greater than zero"
                    )
                throw IllegalArgumentException(message.toString())
            }
            // Weight 1.0 passes the positivity check above and is below the Float.MAX_VALUE cap,
            // so the title takes whatever row width the icon and badge leave, with fill enabled.
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            TextKt.text(
                item.displayName,
                element,
                titleColor,
                titleSize,
                null,
                titleWeight,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer,
                199680,
                3120,
                120784
            )
            // The badge has its own replace group, so toggling showBadge changes only this part.
            // The group is closed with end(false) even when nothing was emitted.
            composer.startReplaceGroup(-1051400229)
            if (showBadge) {
                Box.spacer(composer, androidx.compose.foundation.layout.c_2.s(ModifierCompanion, spacing))
                val badgeIcon = MathUtils.indicatorIcon()
                val badgeTint = ColorKt.fromArgb(4286436348L)
                ButtonIcon.render(badgeIcon, null, androidx.compose.foundation.layout.c_2.o(ModifierCompanion, 15), badgeTint, composer, 3504, 0)
            }
            composer.end(false)
            // Closes the header row node; the subtitle and time lines that follow are children of
            // the column.
            composer.end(true)
            val progressShown = showProgress
            val readingProgress = progress
            val subtitleColor = textColor
            // The progress subtitle needs both the flag and a non-null progress. With showProgress
            // true but no progress, the type-and-size line is shown.
            if (progressShown && readingProgress != null) {
                composer.startReplaceGroup(-1051399882)
                // Example: currentPage 4 and totalPages 10 give page 5, fraction 0.5 and "Page 5
                // of 10 • 50% completed". A total below 1 is raised to 1 only for the division,
                // and clamp keeps the fraction within 0..1. The percentage truncates, so 2 of 3
                // shows 66.
                val page = readingProgress.currentPage + 1
                val totalPages = readingProgress.totalPages
                val pageCount = if (totalPages < 1) 1 else totalPages
                val fraction = MathUtils.clamp(page.toFloat() / pageCount, 0.0f, 1.0f)
                TextKt.text(
                    CoordinateMapper.joinWithInt(
                        StringFormatter.formatWithInts("Page ", page, " of ", totalPages, " • "),
                        (fraction * 100).toInt(),
                        "% completed"
                    ),
                    null,
                    ColorPalette.withAlpha(subtitleColor, 0.66f),
                    BrowseContent.packInt(9),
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
                    composer,
                    3072,
                    0,
                    131058
                )
                // Remembers the progress supplier keyed on fraction. It is rebuilt when
                // composer.changed reports a new fraction or the slot still holds the empty
                // marker; otherwise the earlier instance is reused and handed to the bar as a ()
                // -> Float.
                composer.startReplaceGroup(-1051399522)
                val fractionChanged = composer.changed(fraction)
                var remembered = composer.rememberedValue()
                if (fractionChanged || remembered == ComposeEmpty.value) {
                    remembered = FloatConstant(fraction, 4)
                    composer.updateRememberedValue(remembered)
                }
                val progressLambda = remembered as () -> Float
                composer.end(false)
                ProgressBar.linear(
                    progressLambda,
                    androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(ModifierCompanion, 1.0f), 3),
                    0L,
                    0L,
                    0,
                    0.0f,
                    null,
                    composer,
                    48,
                    124
                )
                composer.end(false)
            } else {
                // Type-and-size subtitle, for example "PDF • " followed by the size in a unit and
                // locale format that Formatter.formatFileSize chooses from the byte count.
                composer.startReplaceGroup(-1051399398)
                val typeName = type.name
                val size = item.metadata.sizeBytes
                TextKt.text(
                    CoordinateMapper.join3(typeName, " • ", Formatter.formatFileSize(context, size)),
                    null,
                    ColorPalette.withAlpha(subtitleColor, 0.62f),
                    BrowseContent.packInt(9),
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
                    composer,
                    3072,
                    0,
                    131058
                )
                composer.end(false)
            }
            // The timestamp comes from lastOpenedAt first, then from progress.updatedAt when the
            // item has none. With neither, the label is "Recently opened".
            var openedAt: Long? = item.lastOpenedAt
            if (openedAt == null) {
                openedAt = if (readingProgress != null) readingProgress.updatedAt else null
            }
            val label: String
            if (openedAt != null) {
                val longValue = openedAt
                val zero = 0L
                // A timestamp of zero or less counts as unknown and also shows "Recently opened".
                if (longValue > 0) {
                    val elapsed = java.lang.System.currentTimeMillis() - openedAt
                    // A timestamp in the future gives a negative elapsed time, which is floored at
                    // zero and so reads "Just now". Integer division turns milliseconds into whole
                    // minutes.
                    val minutes = (if (elapsed >= zero) elapsed else zero) / 60000L
                    // The thresholds are 1, 60 and 1440 minutes. For example, 119 minutes gives "1
                    // hr ago" and 3000 minutes gives "2 days ago"; exactly one day prints "1 days
                    // ago".
                    if (minutes < 1) {
                        label = "Just now"
                    } else if (minutes < 60) {
                        label = "$minutes min ago"
                    } else if (minutes < 1440) {
                        label = "${minutes / 60} hr ago"
                    } else {
                        val days = minutes / 1440
                        label = "$days days ago"
                    }
                } else {
                    label = "Recently opened"
                }
            } else {
                label = "Recently opened"
            }
            // The time line has the lowest alpha of the three subtitle styles: 0.48, against 0.66
            // and 0.62.
            TextKt.text(
                label,
                null,
                ColorPalette.withAlpha(subtitleColor, 0.48f),
                BrowseContent.packInt(8),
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
                composer,
                3072,
                0,
                131058
            )
            // Closes the column node opened at the start.
            composer.end(true)
        }
        val result = Unit
        return result
    }
}
