/*
 * Builds two Compose bodies by driving the composer directly, and the constructor that was called
 * fixes which one. Variant 0 is a pairing card with a title, a code field and a submit button.
 * Variant 1 is a focusable tile that starts a cache cleanup. Every layout node is emitted in the
 * same order: measure policy, key hash, locals, materialized modifier, start a reusable node,
 * create or reuse it, write the values, then close it with end(true). Callbacks sit in remembered
 * slots inside replace groups, so recomposition keeps the same handler objects until their inputs
 * change.
 */
package app.media.ui2

import app.browse.ComposableLambda2
import app.compose.ColorKt
import app.compose.ColorPalette
import app.compose.ComposeEmpty
import app.compose.Composer
import app.compose.ComposerUtils
import app.compose.MutableState
import app.compose.layout.ArrangementDefaults
import app.compose.layout.SpacingDp
import app.compose.layout.boxMeasurePolicy
import app.compose.layout.columnMeasurePolicy
import app.compose.node.ComposeNodeCompanion
import app.compose.shape.CornerShapes
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import app.compose.ui.ModifierFactory
import app.compose.util.border
import app.compose.util.scale
import app.compose.util.sp
import app.documents2.cleanupIcon
import app.documents2.formatSize
import app.layout.rowMeasurePolicy
import app.media.ui.clip
import app.pairing.PairingCodeField
import app.ui.Button
import androidx.compose.material3.ColorScheme
import app.ui.Icon
import app.ui.LocalColorScheme
import app.ui.ProgressIndicator
import app.ui.Text
import app.ui.icons.pairIcon
import app.ui2.ButtonVariantsLambda
import app.util.CallbackAdapter
import com.google.android.gms.internal.ads.ts
import font.FontWeight
import O.*
import app.compose.*

// Variant 0 draws the pairing-code card, variant 1 the cache cleanup tile
class PairingCardContent private constructor(
    private val variant: Int,
    private val action: Function<*>,
    private val extra: Any,
    private val isActive: Boolean,
    private val code: String,
    private val tintColor: Long
) : Function3<Any, Composer, Int, Unit> {

    // Cleanup tile constructor. It puts onClean in action and the focus state in extra, with
    // variant 1. Here code serves as an optional status line, and tintColor is the value passed to
    // formatSize.
    constructor(
        onClean: CacheCleanAction,
        focused: MutableState<Boolean>,
        isActive: Boolean,
        code: String,
        tintColor: Long
    ) : this(1, onClean, focused, isActive, code, tintColor)

    // Pairing constructor, variant 0. onCodeChange goes in action and onSubmit in extra. Both have
    // the same type, so invoke's casts would not catch a swap; the order here alone decides which
    // lambda handles edits and which handles submit.
    constructor(
        isActive: Boolean,
        code: String,
        onCodeChange: (String) -> Unit,
        tintColor: Long,
        onSubmit: (String) -> Unit
    ) : this(0, onCodeChange, onSubmit, isActive, code, tintColor)

    // The casts of action and extra to function types and to MutableState cannot be checked at
    // runtime because of erasure, so the warning is suppressed.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // The EMPTY sentinel marks a remembered slot that has never been written. It is compared
        // by identity to decide when a handler must be created.
        val empty = ComposeEmpty.EMPTY
        val companion = ModifierCompanion
        when (variant) {
            0 -> {
                // Skips the whole body when the change mask shows no relevant input change and the
                // composer allows skipping, leaving the previously emitted nodes in place.
                if ((changed and 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer column starts here. Its policy places children 10 dp apart and
                    // aligned to the start.
                    val cardModifier = androidx.compose.foundation.layout.a_2.j(companion, 12f)
                    val columnPolicy = columnMeasurePolicy(SpacingDp(10f), Alignments.START, composer, 6)
                    // The key hash and locals are captured before the node starts because they are
                    // written into that node right after it is created or reused.
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.getCurrentLocals()
                    val columnModifier = ModifierFactory.materialize(composer, cardModifier)
                    val nodeFactory = ComposeNodeCompanion.CONSTRUCTOR
                    composer.startReusableNode()
                    // On first composition a new node is built from the factory; on later passes
                    // the existing node is reused. The setNodeValue calls below run in both cases.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY
                    ComposerUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeCompanion.SET_LOCALS
                    ComposerUtils.setNodeValue(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeNodeCompanion.SET_KEY_HASH
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ts.r(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.SET_MODIFIER
                    ComposerUtils.setNodeValue(composer, columnModifier, setModifier)

                    // This 8 is used twice, as the row spacing and as the submit button's corner
                    // radius.
                    val spacing = 8f
                    // Header row, holding the pair icon and the two-line text column.
                    val rowPolicy = ts.q(spacing, Alignments.CENTER_VERTICALLY, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.getCurrentLocals()
                    val rowModifier = ModifierFactory.materialize(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ts.r(rowHash, composer, rowHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer, rowModifier, setModifier)

                    // The icon is tinted with the primary color read from LocalColorScheme.
                    val icon = pairIcon()
                    val primary = (composer.consume(LocalColorScheme) as ColorScheme).primary
                    Icon(icon, null, androidx.compose.foundation.layout.c_2.o(companion, 18f), primary, composer, 432, 0)

                    // Text column nested inside the header row. It stacks the title and subtitle
                    // from the top.
                    val textPolicy = columnMeasurePolicy(ArrangementDefaults.TOP, Alignments.START, composer, 0)
                    val textHash = composer.compoundKeyHash
                    val textLocals = composer.getCurrentLocals()
                    val textModifier = ModifierFactory.materialize(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.setNodeValue(composer, textPolicy, setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer, textLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textHash) {
                        ts.r(textHash, composer, textHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer, textModifier, setModifier)

                    // The title uses tintColor. The subtitle below reuses tintColor at 56% alpha,
                    // so both follow the same base color.
                    val titleWeight = FontWeight.SemiBold
                    val titleSize = sp(13)
                    Text("Pair with code", null, tintColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131026)
                    Text("Enter the short code shown on your Android TV.", null, ColorKt.withAlpha(tintColor, 0.56f), sp(10),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    // The first end closes the text column and the second closes the header row.
                    // Each end closes the innermost open node, so this order matters.
                    composer.end(true)
                    composer.end(true)

                    // The field is disabled whenever isActive is true.
                    val fieldEnabled = !isActive
                    val fieldModifier = androidx.compose.foundation.layout.c_2.f(companion, 1.0f)
                    // The replace group keeps this remembered slot at a stable position, so the
                    // cached wrapper is found again on the next pass.
                    composer.startReplaceGroup(1240215602)
                    val onCodeChange = action as (String) -> Unit
                    // The wrapper around onCodeChange is rebuilt only when onCodeChange itself
                    // changes or the slot is still empty; otherwise the remembered one is reused.
                    val codeChangeChanged = composer.changed(onCodeChange)
                    var codeChangeHandler = composer.rememberedValue()
                    if (codeChangeChanged || codeChangeHandler === empty) {
                        codeChangeHandler = CallbackAdapter(onCodeChange, 3)
                        composer.updateRememberedValue(codeChangeHandler)
                    }
                    val rememberedCodeChange = codeChangeHandler as (String) -> Unit
                    composer.end(false)
                    // "A1B-2C3" is passed as the field's sample text. The field shows the current
                    // code and reports edits through the remembered wrapper.
                    PairingCodeField(code, rememberedCodeChange, "A1B-2C3", fieldModifier, tintColor, fieldEnabled, null, null, null, 0.0f, null,
                        composer, 3456, 1984)

                    // Submit is enabled only when not active and the code has at least one
                    // non-whitespace character. For example, "   " keeps the button disabled.
                    val submitEnabled = !isActive && !code.isBlank()
                    val buttonModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(companion,
                        1.0f), 44f)
                    val buttonShape = CornerShapes.rounded(spacing)
                    composer.startReplaceGroup(1240215931)
                    val onSubmit = extra as (String) -> Unit
                    // The submit handler captures code, so it is rebuilt whenever code or onSubmit
                    // changes. Without the code check, the button would submit the text from when
                    // the handler was first made.
                    val submitChanged = composer.changed(onSubmit) or composer.changed(code)
                    var submitHandler = composer.rememberedValue()
                    if (submitChanged || submitHandler === empty) {
                        submitHandler = CodeSubmitAction(0, code, onSubmit)
                        composer.updateRememberedValue(submitHandler)
                    }
                    val rememberedSubmit = submitHandler as () -> Unit
                    composer.end(false)
                    // The button label is a ComposableLambda wrapping ButtonVariantsLambda with
                    // isActive, so its content can change while active.
                    Button(rememberedSubmit, buttonModifier, submitEnabled, buttonShape, null, null, null, null,
                        ComposableLambda2.create(-744110332, ButtonVariantsLambda(isActive, 1), composer),
                        composer, 805306416, 496)
                    // Closes the outer column opened for the card.
                    composer.end(true)
                }
            }
            else -> {
                // Same skip check as the pairing card.
                if ((changed and 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The tile's modifier chain starts from the values 220 and 128, then is
                    // clipped to rounded corners of 8.
                    val tileSize = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.s(companion,
                        220f), 128f)
                    val corner = 8f
                    val clipped = tileSize.clip(CornerShapes.rounded(corner))
                    // Background color, border width, border color and scale all follow
                    // focused.value, which is read fresh on each composition.
                    val focused = extra as MutableState<Boolean>
                    val withBackground = androidx.compose.foundation.a_2.b(clipped,
                        ColorPalette.fromArgb(if (focused.value) 4282326280L else 4279310375L),
                        ColorPalette.RECTANGLE_SHAPE)
                    // A focused tile gets a 3-wide border in a fixed color; an unfocused tile gets
                    // a 1-wide border in white at 10% alpha.
                    val borderWidth = if (focused.value) 3f else 1f
                    val borderColor: Long
                    if (focused.value) {
                        borderColor = ColorPalette.fromArgb(4294688548L)
                    } else {
                        borderColor = ColorKt.withAlpha(ColorKt.WHITE, 0.1f)
                    }
                    val bordered = withBackground.border(borderWidth, borderColor, CornerShapes.rounded(corner))
                    // The focus handler has no change keys. It is created once, when the slot is
                    // empty, and reused on every later pass.
                    composer.startReplaceGroup(1580171279)
                    var focusHandler = composer.rememberedValue()
                    if (focusHandler === empty) {
                        focusHandler = FocusStateUpdater(focused, 1)
                        composer.updateRememberedValue(focusHandler)
                    }
                    val rememberedFocus = focusHandler as Function1<*, *>
                    composer.end(false)
                    // The full tile modifier combines the border, the remembered focus handler, a
                    // scale of 1.025 when focused (2.5% larger), and action cast to
                    // CacheCleanAction as the click handler.
                    val tileModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.e_2.c(androidx.compose.ui.focus.a_2.c(bordered, rememberedFocus)
                            .scale(if (focused.value) 1.025f else 1.0f), false, 3), false,
                        null, action as CacheCleanAction, 7), 12f)

                    // The tile's column centers its children along its main axis and aligns them
                    // to the start.
                    val columnPolicy = columnMeasurePolicy(ArrangementDefaults.CENTER, Alignments.START, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.getCurrentLocals()
                    val columnModifier = ModifierFactory.materialize(composer, tileModifier)
                    val nodeFactory = ComposeNodeCompanion.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY
                    ComposerUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeCompanion.SET_LOCALS
                    ComposerUtils.setNodeValue(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeNodeCompanion.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ts.r(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.SET_MODIFIER
                    ComposerUtils.setNodeValue(composer, columnModifier, setModifier)

                    // A row with 9 spacing holds the badge box and the title texts.
                    val rowPolicy = rowMeasurePolicy(9f, Alignments.CENTER_VERTICALLY, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.getCurrentLocals()
                    val rowModifier = ModifierFactory.materialize(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ts.r(rowHash, composer, rowHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer, rowModifier, setModifier)

                    // The badge background is a fixed color at 16% alpha, with corners rounded by
                    // 7.
                    val badgeBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.o(companion, 34f),
                        ColorKt.withAlpha(ColorPalette.fromArgb(4294286859L), 0.16f), CornerShapes.rounded(7f))
                    val boxPolicy = boxMeasurePolicy(Alignments.CENTER, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.getCurrentLocals()
                    val boxModifier = ModifierFactory.materialize(composer, badgeBackground)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ts.r(boxHash, composer, boxHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer, boxModifier, setModifier)
                    // While isActive is true the badge shows a progress indicator; otherwise it
                    // shows the cleanup icon. Each branch has its own replace group key, so
                    // switching replaces the badge content instead of reusing the other branch's
                    // slots.
                    if (isActive) {
                        composer.startReplaceGroup(-900600588)
                        val progressModifier = androidx.compose.foundation.layout.c_2.o(companion, 18f)
                        ProgressIndicator(2, 0, 438, 24, ColorPalette.fromArgb(4294688548L), 0L, composer, progressModifier)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-900600424)
                        val icon = cleanupIcon()
                        val iconColor = ColorPalette.fromArgb(4294688548L)
                        Icon(icon, null, androidx.compose.foundation.layout.c_2.o(companion, 19f), iconColor, composer, 3504, 0)
                        composer.end(false)
                    }
                    composer.end(true)

                    val textPolicy = columnMeasurePolicy(ArrangementDefaults.TOP, Alignments.START, composer, 0)
                    val textHash = composer.compoundKeyHash
                    val textLocals = composer.getCurrentLocals()
                    val textModifier = ModifierFactory.materialize(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.setNodeValue(composer, textPolicy, setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer, textLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textHash) {
                        ts.r(textHash, composer, textHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer, textModifier, setModifier)

                    // The title switches between "Cleaning cache" and "Clean Cache" with isActive.
                    val title = if (isActive) "Cleaning cache" else "Clean Cache"
                    val white = ColorKt.WHITE
                    val titleWeight = FontWeight.Bold
                    Text(title, null, white, sp(12), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        200064, 0, 131026)
                    // The second line shows formatSize applied to tintColor, in white at 62%
                    // alpha.
                    Text(formatSize(tintColor), null, ColorKt.withAlpha(white, 0.62f), sp(10), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                    // These ends close the text column and then the row.
                    composer.end(true)
                    composer.end(true)

                    // The message below the row is chosen as follows. When active, it is the fixed
                    // "Keeping" text. When inactive with a blank code, it is the default cleanup
                    // note. Otherwise code is shown as given; for example, "Freed 12 MB" appears
                    // exactly as written.
                    val message: String
                    if (isActive) {
                        message = "Keeping pairing and downloads active..."
                    } else {
                        message = if (code.isBlank()) "Safe cleanup. Media, downloads and pairing stay unchanged." else code
                    }
                    Text(message, null, ColorKt.withAlpha(white, 0.66f), sp(9), null, null, null, 0L, null, null, 0L, 2,
                        false, 2, 0, null, composer, 3456, 3120, 120818)
                    // Closes the tile's outer column.
                    composer.end(true)
                }
            }
        }
    }
}
