/*
 * Draws the content of one history entry card. A row holds a 44dp icon tile showing the entry
 * preview, a weighted column with the title, an origin subtitle and the formatted size, and a
 * trailing status icon chosen from the selection and TV flags. It drives the Composer by hand:
 * each layout node is started, given its measure policy, composition locals, key hash and
 * modifier, filled with children, then ended. The file-level suppression allows use of Compose
 * declarations that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.compose.ComposerUtils
import app.compose.util.BrowseContent
import app.documents.DocumentSource
import app.format.TypeMapper
import com.google.android.gms.internal.ads.ts
import h0.*
import L.*
import app.media.ui2.TvDocumentEntry as HistoryEntry
import app.media.ui2.DocumentPreviewContent as EntryIconContent

/**
 * The trailing icon is chosen from these flags. selected matters only when selecting and
 * selectable are both true, and activeOnTv matters only when selecting is false.
 */
class ElevatedCardContent(
    private val selecting: Boolean,
    private val selectable: Boolean,
    private val selected: Boolean,
    private val activeOnTv: Boolean,
    private val entry: HistoryEntry
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // When the masked flags equal 16 and the composer is skipping, the previous output is kept
        // and the group is closed unchanged.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row: icon tile, text column and trailing status icon
            val rowModifier = Modifier.fillMaxWidth().padding(12.dp)
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = w.f0_2.b(Arrangement.Start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = a0.a_2.c(composer, rowModifier)
            val factory = ComposeUiNode.Constructor
            // The same node sequence is used for the row and the column. A new node is created on
            // first insertion, and the existing one is reused otherwise.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposerUtils.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposerUtils.set(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only while inserting, or when the remembered value differs
            // from the current compound key hash.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ts.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposerUtils.set(composer, rowMaterialized, setModifier)
            val tileColor = h0.v_2.c(h0.P_2.d(4280472558L), 0.14f)
            val tileShape = C.e_2.b(9)
            // This is the icon tile, sized 44dp with the preview content for this entry. It is the
            // first child of the row.
            L.o3_2.a(
                Modifier.size(44.dp),
                tileShape,
                tileColor,
                0L,
                0.0f,
                0.0f,
                null,
                W.c_2.b(250063, EntryIconContent(entry, 0), composer),
                composer,
                12583302,
                120
            )
            w.b_2.b(composer, Modifier.width(10.dp))
            val weight = 1.0f
            // A weight of 1.0 passes the check, and the clamp leaves it as is. With fill set to
            // true, the column takes the row width left over after the tile, the gap and the
            // trailing icon.
            require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
            val weightModifier = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            // Column with the entry's texts
            val columnPolicy = w.u.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = a0.a_2.c(composer, weightModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(composer, columnPolicy, setMeasurePolicy)
            ComposerUtils.set(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ts.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposerUtils.set(composer, columnMaterialized, setModifier)
            // The title is drawn at 12sp.
            L.w3.b(
                entry.title(),
                null,
                0L,
                BrowseContent.sp(12),
                null,
                N0.k_2.C,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                composer,
                199680,
                3120,
                120790
            )
            val displayName = entry.displayName()
            val localDocument = entry.localDocument
            val phoneFile = entry.phoneFile
            // A phone file takes precedence. Otherwise a local document from APP_STORAGE reads as
            // Converted, and anything else reads as TV, even when there is no local document. For
            // example, "Report" with no phone file and an APP_STORAGE document gives "Report •
            // Converted".
            val subtitle = displayName + if (phoneFile != null) {
                " \u2022 Phone"
            } else if (localDocument?.source == DocumentSource.APP_STORAGE) " \u2022 Converted" else " \u2022 TV"
            val colors = L.q0_2.a
            L.w3.b(
                subtitle,
                null,
                (composer.consume(colors) as L.o0_2).s,
                BrowseContent.sp(9),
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
            // The size falls back from the local document's metadata, to the phone file's size, to
            // 0. An entry with neither source is therefore formatted as 0.
            val size = localDocument?.metadata?.sizeBytes ?: (phoneFile?.size ?: 0L)
            L.w3.b(
                TypeMapper.format(size),
                null,
                h0.v_2.c((composer.consume(colors) as L.o0_2).s, 0.78f),
                BrowseContent.sp(9),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                composer,
                3072,
                3072,
                122866
            )
            // This closes the text column, so the status icon below becomes the row's last child.
            composer.endNode()
            // Each branch sits in its own replaceable group with a distinct key, so switching
            // between branches replaces that slot instead of mismatching it. The empty group in
            // the final branch keeps the group structure present when no icon is shown.
            if (selecting && selectable) {
                composer.startReplaceableGroup(560975481)
                // The icon, description and tint all follow selected. A selected entry gets a
                // fixed color, and an unselected one gets the color from the consumed composition
                // local.
                val icon = if (selected) n4.d_2.g() else r0.d_2.A()
                val description = if (selected) "Selected" else "Not selected"
                composer.startReplaceableGroup(560975615)
                val tint = if (selected) h0.P_2.d(4294688548L) else (composer.consume(colors) as L.o0_2).s
                composer.endReplaceableGroup()
                L.M0_2.a(
                    icon,
                    description,
                    Modifier.size(24.dp),
                    tint,
                    composer,
                    384,
                    0
                )
                composer.endReplaceableGroup()
            } else if (selecting) {
                composer.startReplaceableGroup(560975781)
                L.M0_2.a(
                    l4.a_2.W(),
                    "Read only",
                    Modifier.size(22.dp),
                    h0.v_2.c((composer.consume(colors) as L.o0_2).s, 0.58f),
                    composer,
                    432,
                    0
                )
                composer.endReplaceableGroup()
            } else if (activeOnTv) {
                composer.startReplaceableGroup(560975948)
                L.M0_2.a(
                    z4.b_2.z(),
                    "Active on TV",
                    Modifier.size(24.dp),
                    h0.P_2.d(4280468830L),
                    composer,
                    3504,
                    0
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(560976048)
                composer.endReplaceableGroup()
            }
            // This closes the row node opened first. It must come after the trailing icon so that
            // the icon stays inside the row.
            composer.endNode()
        }
    }
}
