/*
 * Composable bodies for file rows and a file-name editor, called with a Composer and a
 * changed-flags Int, with the branch picked by a kind fixed in each secondary constructor.
 * Arguments land in the generic item and attachment fields and are cast back in invoke, so each
 * constructor must store the types its branch expects. Kind 0 draws action buttons, optionally
 * inside a row sized from size. Kind 1 is a name editor column with extension hint and duplicate
 * warning, kinds 2 and 4 draw icon, name and details rows for transfer and history files, and kind
 * 3 delegates to a category row.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.files.ui

import O.*
import L.ButtonIcon
import L.TextKt

import O.Composer

import android.content.Context
import android.text.format.Formatter

import androidx.compose.foundation.layout.LayoutWeightElement

import com.google.android.gms.internal.ads.ts

import app.transfer.BraroMexTransferFile
import app.compose.util.BrowseContent

import java.util.Locale

import kotlin.jvm.internal.Lambda
import L.*
import androidx.compose.ui.Modifier

/** Composable content variants; [kind] selects which one is drawn. */
class FileItemContent private constructor(
    val kind: Int,
    val size: Long,
    val available: Boolean,
    val item: Any?,
    val attachment: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Kind 1: the extension goes to item, exists to available and the name state to attachment;
     * size is forwarded to the text field.
     */
    constructor(size: Long, extension: String, exists: Boolean, nameState: O.ValueState) :
        this(1, size, exists, extension, nameState)

    /**
     * Kind 0: the modifier goes to item and the handler to attachment; available picks the row
     * arrangement and is passed to the buttons.
     */
    constructor(size: Long, available: Boolean, modifier: Modifier, handler: ActionHandler) :
        this(0, size, available, modifier, handler)

    /**
     * Kind 2: available controls the Open or Unavailable label, and size is the color of the name
     * and details text.
     */
    constructor(available: Boolean, size: Long, file: BraroMexTransferFile, context: Context) :
        this(2, size, available, file, context)

    /**
     * Kind 3: onClick is stored in item and the session in attachment.
     */
    constructor(available: Boolean, size: Long, onClick: () -> Unit, session: app.transfer.DisconnectShareAction, flags: Int) :
        this(3, size, available, onClick, session)

    /**
     * Kind 4: the history record goes to item and the context to attachment, which is used to
     * format its size.
     */
    constructor(available: Boolean, record: Z2.HistoryFile, size: Long, context: Context) :
        this(4, size, available, record, context)

    /**
     * p1 is the Composer and p2 the changed-flags Int; both casts throw ClassCastException for
     * other types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared by the remember checks below: a remembered value equal to this sentinel means
        // nothing has been stored in that slot yet.
        val empty = O.ComposerSentinels.Empty
        // Base modifier for children that get no modifier of their own.
        val root = Modifier
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skips the group when the masked flags equal 2 and the composer allows it; flags
                // 2 skip, flags 1 or 3 recompose.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = item as Modifier
                    val brush = attachment as ActionHandler
                    // an unspecified size skips the sized row wrapper
                    if (size != 9205357640488583168L) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between the sized and unsized form keeps their remembered
                        // callbacks apart.
                        composer.startReplaceGroup(-837727128)
                        // available picks the row arrangement as well as being handed to the
                        // buttons.
                        val arrangement = if (available) w.RowArrangements.alternate else w.RowArrangements.standard
                        val minWidth = U0.DpSizes.width(size)
                        val minHeight = U0.DpSizes.height(size)
                        // The passed modifier and the width and height derived from size go into
                        // the row's modifier, so the buttons inside get only the base modifier.
                        val sizedModifier = androidx.compose.foundation.layout.c_2.m(modifier, minWidth, minHeight, 0.0f, 0.0f, 12)
                        val rowPolicy = w.RowLayout.measurePolicy(arrangement, a0.Alignments.topVertical, composer, 0)
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentLocals()
                        val rowContent = a0.ModifierMaterializer.materialize(composer, sizedModifier)
                        val factory = z0.NodeSetters.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        O.ComposeRuntime.setNodeValue(composer, rowPolicy, z0.NodeSetters.setMeasurePolicy)
                        O.ComposeRuntime.setNodeValue(composer, locals, z0.NodeSetters.setLocals)
                        val setKeyHash = z0.NodeSetters.setKeyHash
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, so an unchanged node is left alone.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ts.r(keyHash, composer, keyHash, setKeyHash)
                        }
                        O.ComposeRuntime.setNodeValue(composer, rowContent, z0.NodeSetters.setModifier)
                        // The callback is recreated only when the handler changes or on first
                        // composition, keeping the same click target otherwise.
                        val handlerChanged = composer.changed(brush)
                        var callback = composer.rememberedValue()
                        if (handlerChanged || callback === empty) {
                            // The sized branch builds ActionCallback with kind 0, the unsized one
                            // with kind 1.
                            callback = ActionCallback(brush, 0)
                            composer.updateRememberedValue(callback)
                        }
                        ActionButtons.render(root, callback as () -> Unit, available, composer, 6)
                        // Closes the row node, then the replace group.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-836867312)
                        val handlerChanged = composer.changed(brush)
                        var callback = composer.rememberedValue()
                        if (handlerChanged || callback === empty) {
                            callback = ActionCallback(brush, 1)
                            composer.updateRememberedValue(callback)
                        }
                        val onClick = callback as () -> Unit
                        // Without the row, the passed modifier goes straight to the buttons.
                        ActionButtons.render(modifier, onClick, available, composer, 0)
                        composer.end(false)
                    }
                }
            }
            1 -> {
                val composer = p1 as Composer
                // Mask 0xb: flags 2 or 6 can skip, flags 3 recompose.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Children of the column are spaced 8 apart: the name field, the optional hint
                    // and the optional warning.
                    val columnPolicy = w.ColumnLayout.measurePolicy(w.SpacedArrangement(8f), a0.Alignments.startHorizontal, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val columnContent = a0.ModifierMaterializer.materialize(composer, root)
                    val factory = z0.NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    O.ComposeRuntime.setNodeValue(composer, columnPolicy, z0.NodeSetters.setMeasurePolicy)
                    O.ComposeRuntime.setNodeValue(composer, locals, z0.NodeSetters.setLocals)
                    val setKeyHash = z0.NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ts.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    O.ComposeRuntime.setNodeValue(composer, columnContent, z0.NodeSetters.setModifier)
                    val state = attachment as O.ValueState
                    val value = state.getValue() as String
                    composer.startReplaceGroup(697055642)
                    var onValueChange = composer.rememberedValue()
                    // The value-change handler wrapping the name state is created once on first
                    // composition and then reused, since no key is checked.
                    if (onValueChange === empty) {
                        onValueChange = A0.StateUpdater(state, 6)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val onChange = onValueChange as (Any?) -> Any?
                    composer.end(false)
                    // The field text is read from the name state on each pass through this body.
                    U1.TextFields.labeledField(value, onChange, "File name", null, size, false, null, null, null, 0.0f, null, composer, 432, 2024)
                    composer.startReplaceGroup(697055748)
                    val name = item as String
                    // Blank extensions show no hint; for item pdf the hint reads Extension .pdf
                    // will be preserved.
                    if (name.isNotBlank()) {
                        val note = "Extension .$name will be preserved"
                        val fontSize = BrowseContent.sp(10)
                        TextKt.Text(note, null, (composer.consume(L.PaletteLocal.palette) as L.ColorPalette).hintText, fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131058)
                    }
                    composer.end(false)
                    // Each optional text sits in its own replace group so showing or hiding it
                    // does not disturb the slots of what follows.
                    composer.startReplaceGroup(-148051475)
                    // In this kind available carries the exists flag, so the warning appears only
                    // for a name already in use.
                    if (available) {
                        val fontSize = BrowseContent.sp(10)
                        TextKt.Text("A document with this name already exists", null, (composer.consume(L.PaletteLocal.palette) as L.ColorPalette).errorText, fontSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    }
                    composer.end(false)
                    // Closes the column node.
                    composer.end(true)
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The row's children are the icon, a weighted column and a trailing Open or
                    // Unavailable label.
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(root, 1.0f), 9f)
                    val verticalAlignment = a0.Alignments.centerVertical
                    val rowPolicy = ts.q(8f, verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val rowContent = a0.ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = z0.NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = z0.NodeSetters.setMeasurePolicy
                    O.ComposeRuntime.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = z0.NodeSetters.setLocals
                    O.ComposeRuntime.setNodeValue(composer, locals, setLocals)
                    val setKeyHash = z0.NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ts.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = z0.NodeSetters.setModifier
                    O.ComposeRuntime.setNodeValue(composer, rowContent, setModifier)
                    val icon = n4.AppIcons.transferIcon()
                    // The icon tint is a fixed ARGB constant, unlike the palette accent used for
                    // history rows.
                    val tint = h0.Colors.fromArgb(4279673674L)
                    ButtonIcon.render(icon, null, androidx.compose.foundation.layout.c_2.o(root, 17f), tint, composer, 3504, 0)
                    // The weight guard passes for the constant 1.0, and the clamp leaves it at
                    // 1.0.
                    if (!(1.0f > 0.0)) {
                        val message = r0.StringFormat.concat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weight with fill gives the column all row width left over after the icon and
                    // the trailing label.
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val columnPolicy = w.ColumnLayout.measurePolicy(w.Arrangements.defaultVertical, a0.Alignments.startHorizontal, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnContent = a0.ModifierMaterializer.materialize(composer, element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    O.ComposeRuntime.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    O.ComposeRuntime.setNodeValue(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ts.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    O.ComposeRuntime.setNodeValue(composer, columnContent, setModifier)
                    val file = item as BraroMexTransferFile
                    val weight = N0.FontWeights.emphasized
                    val titleSize = BrowseContent.sp(11)
                    val title = file.name
                    // size is used as the color for the name and, at 52 and 42 percent alpha, for
                    // the size text and the Unavailable label.
                    val color = size
                    TextKt.Text(title, null, color, titleSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120,
                        120786)
                    val context = attachment as Context
                    // formatFileSize gives a locale-aware short form such as 2.4 MB.
                    val sizeText = Formatter.formatFileSize(context, file.sizeBytes)
                    TextKt.Text(sizeText, null, h0.ColorUtils.colorWithAlpha(color, 0.52f), BrowseContent.sp(9), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 131058)
                    // Closes the column so the label becomes the row's last child.
                    composer.end(true)
                    val openText = if (available) "Open" else "Unavailable"
                    // This replace group wraps only the color choice, where the palette is read.
                    composer.startReplaceGroup(185411401)
                    // Available files use the palette accent; others fade the base color to 42
                    // percent alpha.
                    val openColor = if (available) (composer.consume(L.PaletteLocal.palette) as L.ColorPalette).accent else h0.ColorUtils.colorWithAlpha(color, 0.42f)
                    composer.end(false)
                    TextKt.Text(openText, null, openColor, BrowseContent.sp(10), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131026)
                    // Closes the row node.
                    composer.end(true)
                }
            }
            3 -> {
                val composer = p1 as Composer
                // Kind 3 ignores p2 and passes fixed flags to the category row, which receives
                // available, size, the click callback and the session.
                val flags = O.ComposeRuntime.updateChangedFlags(433)
                val session = attachment as app.transfer.DisconnectShareAction
                U0.ShareComponents.CategoryRow(available, size, item as () -> Unit, session, composer, flags)
            }
            else -> {
                val composer = p1 as Composer
                // The history body applies the same 0xb mask as kinds 1 and 2.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // History rows use the same icon, weighted column and label layout as transfer
                    // rows, but the icon tint comes from the palette accent.
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(root, 9f)
                    val verticalAlignment = a0.Alignments.centerVertical
                    val rowPolicy = ts.q(8f, verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val rowContent = a0.ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = z0.NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = z0.NodeSetters.setMeasurePolicy
                    O.ComposeRuntime.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = z0.NodeSetters.setLocals
                    O.ComposeRuntime.setNodeValue(composer, locals, setLocals)
                    val setKeyHash = z0.NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ts.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = z0.NodeSetters.setModifier
                    O.ComposeRuntime.setNodeValue(composer, rowContent, setModifier)
                    val icon = n4.AppIcons.historyIcon()
                    // The palette local is read twice, for the icon tint and for the Open label.
                    val paletteLocal = L.PaletteLocal.palette
                    val tint = (composer.consume(paletteLocal) as L.ColorPalette).accent
                    ButtonIcon.render(icon, null, androidx.compose.foundation.layout.c_2.o(root, 17f), tint, composer, 432, 0)
                    if (!(1.0f > 0.0)) {
                        val message = r0.StringFormat.concat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val columnPolicy = w.ColumnLayout.measurePolicy(w.Arrangements.defaultVertical, a0.Alignments.startHorizontal, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnContent = a0.ModifierMaterializer.materialize(composer, element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    O.ComposeRuntime.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    O.ComposeRuntime.setNodeValue(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ts.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    O.ComposeRuntime.setNodeValue(composer, columnContent, setModifier)
                    val record = item as Z2.HistoryFile
                    val weight = N0.FontWeights.emphasized
                    val titleSize = BrowseContent.sp(11)
                    val title = record.name
                    val color = size
                    TextKt.Text(title, null, color, titleSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120,
                        120786)
                    val context = attachment as Context
                    val sizeText = Formatter.formatFileSize(context, record.sizeBytes)
                    // The status name is lowercased with Locale.ROOT so the result does not vary
                    // with the device locale; for example 1.2 MB and status DONE give "1.2 MB -
                    // done".
                    val kindText = record.status.name.lowercase(Locale.ROOT)
                    TextKt.Text("$sizeText - $kindText", null, h0.ColorUtils.colorWithAlpha(color, 0.52f), BrowseContent.sp(9), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.end(true)
                    // Open is drawn only when available; otherwise the row ends after the column
                    // with no label, unlike transfer rows which show Unavailable.
                    composer.startReplaceGroup(1384700680)
                    if (available) {
                        TextKt.Text("Open", null, (composer.consume(paletteLocal) as L.ColorPalette).accent, BrowseContent.sp(10), null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 199686, 0, 131026)
                    }
                    composer.end(false)
                    // Closes the row node.
                    composer.end(true)
                }
            }
        }
        return Unit
    }
}
