/*
 * Two-argument composable body, called with a Composer and a changed-flags Int, whose kind is
 * fixed by the secondary constructor used. Each constructor stores its arguments in the generic
 * item, attachment and extra fields, and invoke casts them back per kind, so a constructor and its
 * branch must agree on types and order. Kind 0 provides a text style as a composition local around
 * a FileItemContent. Kind 1 builds a document row of thumbnail, weighted name-and-details column
 * and selection checkbox. Kinds 2 to 4 hand their stored values to other composables with fixed
 * changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.files.ui

import O.*
import A0.CompositionLocalsHolder
import androidx.compose.ui.text.TextStyle

import L.TextKt

import O.Composer

import android.content.Context
import android.text.format.Formatter

import androidx.compose.foundation.layout.LayoutWeightElement

import com.google.android.gms.internal.ads.ts

import app.media.ui2.MediaItemAction

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier

/** Composable content variants; [kind] selects which one is drawn. */
class DocumentItemContent private constructor(
    val kind: Int,
    val size: Long,
    val available: Boolean,
    val item: Any?,
    val attachment: Any?,
    val extra: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Kind 0: the text style goes to item, the modifier to attachment and the handler to extra;
     * size and available are forwarded unchanged to the inner FileItemContent.
     */
    constructor(holder: TextStyle, size: Long, available: Boolean, modifier: Modifier, handler: ActionHandler) :
        this(0, size, available, holder, modifier, handler)

    /**
     * Kind 1: selected is stored in available and later drives the checkbox, while size is passed
     * as the color of the name text.
     */
    constructor(doc: app.transfer.BraroMexSelectableFile, selected: Boolean, details: X6.ErrorState, size: Long, context: Context) :
        this(1, size, selected, doc, details, context)

    /**
     * Kind 2: onClick is kept in extra and cast back to a one-argument function when drawn.
     */
    constructor(title: String, icon: ImageVector, available: Boolean, size: Long, onClick: (Any?) -> Any?, flags: Int) :
        this(2, size, available, title, icon, onClick as Lambda<*>)

    constructor(title: String, available: Boolean, size: Long, modifier: Modifier, image: androidx.compose.ui.graphics.vector.ImageVector, flags: Int) :
        this(3, size, available, title, modifier, image)

    /**
     * Kind 4: holder, modifier and controller map to item, attachment and extra in that order.
     */
    constructor(available: Boolean, size: Long, holder: MediaItemAction, modifier: Modifier.Companion, controller: app.media.ui2.MediaController, flags: Int) :
        this(4, size, available, holder, modifier, controller)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // A masked value of 2 together with a skipping composer means there is nothing to
                // redraw, so the whole group is skipped; for example flags 2 skip, while flags 3
                // recompose.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val provided = CompositionLocalsHolder.localTextStyle.provides(item as TextStyle)
                    val state = attachment as Modifier
                    val handler = extra as ActionHandler
                    // The inner FileItemContent is wrapped as a composable lambda under a fixed
                    // key and draws with the provided text style in scope.
                    O.ComposeRuntime.provideLocal(provided, W.ComposableLambdas.create(-1426434671, FileItemContent(size, available, state, handler), composer), composer, 56)
                }
            }
            1 -> {
                val composer = p1 as Composer
                // This body masks the flags with 0xb: flags 6 give 6 and 0xb = 2 and can skip,
                // while flags 4 give 0 and recompose.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val root = Modifier
                    val fraction = 1.0f
                    val fillModifier = androidx.compose.foundation.layout.c_2.f(root, 1.0f)
                    val spacing = 10f
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(fillModifier, spacing)
                    val verticalAlignment = a0.Alignments.centerVertical
                    val rowPolicy = ts.q(spacing, verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val rowContent = a0.ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = z0.NodeSetters.nodeFactory
                    // Node setup order: create a node when inserting, else reuse the current one,
                    // then set measure policy and locals, set the key hash only when inserting or
                    // when it differs from the remembered one, and set the modifier last.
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
                    val doc = item as app.transfer.BraroMexSelectableFile
                    U0.ShareComponents.FileThumbnail(doc, composer, 8)
                    // Guard on the weight; with the constant 1.0 it passes, and the clamp to
                    // Float.MAX_VALUE leaves 1.0.
                    if (!(1.0f > 0.0)) {
                        val message = r0.StringFormat.concat("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    val weight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else fraction
                    // Weight 1.0 with fill lets the column take the row width left after the
                    // thumbnail and the checkbox.
                    val element = LayoutWeightElement(weight, true)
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
                    val fontWeight = N0.FontWeights.emphasized
                    val titleSize = BrowseContent.sp(12)
                    val text = doc.name
                    // The size field is used as the text color here, and the details line reuses
                    // it at 56 percent alpha.
                    val color = size
                    TextKt.Text(text, null, color, titleSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120,
                        120786)
                    val rawSize = doc.sizeBytes
                    // Negative byte counts are clamped to 0 before formatting, so a file reporting
                    // -1 shows as a zero size.
                    val total = if (rawSize < 0L) 0L else rawSize
                    val sizeText = Formatter.formatFileSize(extra as Context, total)
                    // Details read type label, a dash, then the formatted size; for example a
                    // label PDF and 1.5 MB give "PDF - 1.5 MB".
                    TextKt.Text("${doc.typeLabel} - $sizeText", null, h0.ColorUtils.colorWithAlpha(color, 0.56f), BrowseContent.sp(10),
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818)
                    // Closes the column node, so the checkbox that follows becomes the row's last
                    // child.
                    composer.end(true)
                    composer.startReplaceGroup(-1237129121)
                    val details = attachment as X6.ErrorState
                    // The change handler is rebuilt only when the details instance changes or
                    // nothing is remembered yet, so the checkbox otherwise keeps the same callback
                    // object.
                    val detailsChanged = composer.changedInstance(details)
                    var onCheckedChange = composer.rememberedValue()
                    if (detailsChanged || onCheckedChange === O.ComposerSentinels.Empty) {
                        onCheckedChange = O6.CheckedChangeHandler(details, 25)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    val onChange = onCheckedChange as (Any?) -> Any?
                    composer.end(false)
                    // The stored selected flag is the checked state.
                    L.SelectionCheckbox.render(available, onChange, null, false, null, composer, 0)
                    // Closes the row node opened above.
                    composer.end(true)
                }
            }
            2 -> {
                val composer = p1 as Composer
                // Kinds 2 to 4 read no flags from p2 and never skip; they pass fixed flags to the
                // callee.
                val flags = O.ComposeRuntime.updateChangedFlags(3079)
                val onClick = extra as Lambda<*>
                U0.IconActions.render(item as String, attachment as ImageVector, available, size, onClick as (Any?) -> Any?, composer, flags)
            }
            3 -> {
                val composer = p1 as Composer
                val flags = O.ComposeRuntime.updateChangedFlags(1)
                val image = extra as androidx.compose.ui.graphics.vector.ImageVector
                U0.NavItems.drawNavItem(item as String, available, size, attachment as Modifier, image, composer, flags)
            }
            else -> {
                val composer = p1 as Composer
                val flags = O.ComposeRuntime.updateChangedFlags(24625)
                val controller = extra as app.media.ui2.MediaController
                val holder = item as MediaItemAction
                U0.MediaLists.lazyItemsList(available, size, holder, attachment as Modifier.Companion, controller, composer, flags)
            }
        }
        return Unit
    }
}
