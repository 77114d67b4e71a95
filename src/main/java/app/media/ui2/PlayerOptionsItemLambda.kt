/*
 * Renders one list item for whichever of five lists caseId selects. The item is taken by index
 * from itemList, and extraArg and callback mean something different in each branch. Each branch
 * first folds its arguments into the dirty flags. It skips when those flags say nothing changed
 * and the composer allows skipping; otherwise it builds the item. Click and key handlers are kept
 * in the composer's remembered slots, each between its own startGroup and endGroup, and rebuilt
 * only when their inputs change. Case 0 also emits its row node by hand, so node start, property
 * writes and the closing endGroup must stay in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.IndexAction
import app.compose.ComposeEmpty
import app.compose.ComposerState
import app.compose.ComposerUtils
import app.compose.EmptySlot
import androidx.compose.runtime.MutableIntState
import app.compose.StateHolder
import app.compose.animation.ColorAnimations
import app.compose.graphics.ColorPalette
import app.compose.graphics.GraphicsDefaults
import app.compose.icons.MathUtils
import app.compose.items.ListItemLambda
import app.compose.lambda.ComposableLambda2
import app.compose.layout.ArrangementDefaults
import app.compose.modifier.Alignments
import app.compose.modifier.ModifierCompanion
import app.compose.modifier.ModifierFactory
import app.compose.node.ComposeNodeDefaults
import app.compose.shape.CornerShapes
import app.compose.text.FontWeights
import app.compose.text.style.TextAlignment
import app.compose.util.BorderModifiers
import app.compose.util.ComposeHelpers
import app.compose.util.CoroutineUtils
import app.compose.util.ScaleModifiers
import androidx.compose.ui.graphics.vector.ImageVector
import text.StringChecks
import androidx.compose.ui.focus.FocusRequester
import app.documents.DocumentItem
import app.editor.history.EditorHistory
import app.media.ui.PlayerScreenKt
import app.ui.ButtonIcon
import app.ui.KeyEventHandler
import app.ui.SelectableChips
import app.ui.TextComposables
import app.ui.actions.ItemClickAction
import app.util2.CoreUtils
import com.google.android.gms.internal.ads.ts
import O.*
import app.compose.*
import app.compose.graphics.*
import app.compose.modifier.*

// Item content for several lists; caseId picks which list the item belongs to.
class PlayerOptionsItemLambda(
    val itemList: List<Any?>,
    val extraArg: Any?,
    val callback: Any?,
    val caseId: Int
) : Function4<Any?, Any?, Any?, Any?, Any> {

    // Builds the case 0 variant. It takes the option list, a FocusRequester for the first row (or
    // null for none), and the callback handed to IndexSelectAction together with each row's index.
    constructor(
        itemList: ArrayList<Any?>,
        closable: FocusRequester?,
        callback: Function1<Any?, Unit>
    ) : this(itemList, closable, callback, 0)

    // indexArg and changedArg arrive boxed and are cast to Number in every branch, so other types
    // throw. receiver is only used for change detection, in cases 1, 2 and the default case. Every
    // branch returns Unit.
    override fun invoke(receiver: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val result = Unit
        when (caseId) {
            // Player sheet option row. itemList holds PlayerSheetOption values, extraArg is an
            // optional FocusRequester and callback is a Function1.
            0 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as ComposerState
                val flags = (changedArg as Number).toInt()
                var dirty = flags

            run {
                // When the caller left the index bits unset, the composer is asked instead: 32
                // records a changed index and 16 an unchanged one.
                if ((dirty and 112) == 0) {
                    dirty = dirty or if (composer.changedInt(index)) 32 else 16
                }

                // Skips only when the masked flags read exactly 144. That needs the 16 bit (index
                // unchanged) and the 128 bit set, with bits 1, 64 and 512 clear. A changed index
                // sets 32 rather than 16, so it never skips here.
                if ((dirty and 721) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // itemList is cast to ArrayList here, so for caseId 0 any other List type
                    // throws ClassCastException.
                    val option = (itemList as ArrayList<*>)[index] as PlayerSheetOption

                    composer.startGroup(-189685035)

                    // The focus flag lives in a remembered slot so it survives recomposition.
                    // ComposeEmpty.instance marks a slot not yet filled, which is the case on the
                    // first pass through this group.
                    var focusedSlot = composer.rememberedValue()

                    if (focusedSlot == ComposeEmpty.instance) {
                        focusedSlot = ComposerUtils.mutableStateOf(false, EmptySlot.defaultPolicy)
                        composer.updateRememberedValue(focusedSlot)
                    }

                    val focused = focusedSlot as StateHolder

                    composer.endGroup(false)

                    // The background follows a fixed priority: focused first, then selected, then
                    // the base color at 0.06 alpha. animateColor eases between these targets
                    // whenever the choice changes.
                    val background = ColorAnimations.animateColor(
                        if (focused.value as Boolean) {
                            ColorPalette.base
                        } else if (option.selected) {
                            ColorPalette.withAlpha(GraphicsDefaults.color(4292943176L), 0.28f)
                        } else {
                            ColorPalette.withAlpha(ColorPalette.base, 0.06f)
                        },
                        null,
                        "PlayerSheetOptionBackground",
                        composer,
                        384,
                        10
                    )

                    // Starts the modifier chain that later steps wrap in turn: focus requester,
                    // focus-change handler, scale, clip with background, border, key handler,
                    // click, and a final wrap that uses spacing.
                    var sizedModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, 1.0f),
                        44f
                    )

                    // Only the first option takes the focus requester.
                    val focusModifier = if (
                        index == 0 &&
                        extraArg != null
                    ) {
                        // A non-null extraArg must be a FocusRequester, or this cast throws for
                        // index 0.
                        androidx.compose.ui.focus.a_2.b(ModifierCompanion.instance, extraArg as FocusRequester)
                    } else {
                        // A null extraArg leaves even the first row without a requester.
                        ModifierCompanion.instance
                    }

                    sizedModifier = sizedModifier.then(focusModifier)

                    composer.startGroup(-189684362)

                    var focusUpdater = composer.rememberedValue()

                    // StateUpdater(focused, 1) is created once and then reused, so the
                    // focus-change handler keeps writing the same remembered focus flag across
                    // recompositions.
                    if (focusUpdater == ComposeEmpty.instance) {
                        focusUpdater = StateUpdater(focused, 1)
                        composer.updateRememberedValue(focusUpdater)
                    }

                    val onFocusChanged = focusUpdater as Function1<Any?, Unit>

                    composer.endGroup(false)

                    // A focused row grows to 1.03 times its size; other rows stay at scale 1.
                    val scaledModifier = ScaleModifiers.scale(
                        androidx.compose.ui.focus.a_2.c(sizedModifier, onFocusChanged),
                        if (focused.value as Boolean) 1.03f else 1.0f
                    )

                    // The value 8 serves as the corner radius for both clip and border, and as the
                    // first value passed when the row is finally wrapped.
                    val spacing = 8f

                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        PlayerScreenKt.clip(scaledModifier, CornerShapes.rounded(spacing)),
                        (background.value as ColorPalette).value,
                        GraphicsDefaults.rectangleShape
                    )

                    // Example: an unfocused, unselected row gets a border of width 1. Focus or
                    // selection raises it to 2.
                    val borderWidth = if (
                        !(focused.value as Boolean) &&
                        !option.selected
                    ) 1f else 2f

                    // Same priority as the background: focus wins over selection, and plain rows
                    // get the base color at 0.1 alpha.
                    val borderColor = if (focused.value as Boolean) {
                        ColorPalette.base
                    } else if (option.selected) {
                        GraphicsDefaults.color(4292943176L)
                    } else {
                        ColorPalette.withAlpha(ColorPalette.base, 0.1f)
                    }

                    val borderedModifier = BorderModifiers.border(
                        backgroundModifier,
                        borderWidth,
                        borderColor,
                        CornerShapes.rounded(spacing)
                    )

                    composer.startGroup(-189683843)

                    // The key action is rebuilt when callback changes or when the index flag is
                    // exactly 32 (changed). An index flag of 16 keeps the stored action.
                    val keyActionChanged = composer.changed(callback) || (dirty and 112) == 32
                    var keyAction = composer.rememberedValue()

                    if (keyActionChanged || keyAction == ComposeEmpty.instance) {
                        keyAction = IndexSelectAction(index, 0, callback as Function1<Any?, Unit>)
                        composer.updateRememberedValue(keyAction)
                    }

                    val onKeySelect = keyAction as () -> Unit

                    composer.endGroup(false)

                    // The key handler wraps the bordered modifier, so it sits outside the border
                    // and background in the chain.
                    val keyModifier = androidx.compose.foundation.e_2.c(
                        androidx.compose.ui.input.key.a_2.b(
                            borderedModifier,
                            KeyEventHandler(1, onKeySelect, true)
                        ),
                        false,
                        3
                    )

                    composer.startGroup(-189683759)

                    val clickActionChanged = composer.changed(callback) || (dirty and 112) == 32
                    var clickAction = composer.rememberedValue()

                    // Same rebuild rule as the key action, but with kind 1 instead of 0. Key and
                    // click therefore go through separate IndexSelectAction instances for the same
                    // index.
                    if (clickActionChanged || clickAction == ComposeEmpty.instance) {
                        clickAction = IndexSelectAction(index, 1, callback as Function1<Any?, Unit>)
                        composer.updateRememberedValue(clickAction)
                    }

                    val onClick = clickAction as () -> Unit

                    composer.endGroup(false)

                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.f(keyModifier, false, null, onClick, 7),
                        spacing,
                        0.0f,
                        2
                    )

                    val alignment = Alignments.rowAlignment
                    val arrangement = ArrangementDefaults.horizontal

                    // The measure policy, composition locals, key hash and materialized modifier
                    // are all gathered before the node starts, then written into it below.
                    val measurePolicy = CoreUtils.rowMeasurePolicy(7, alignment, composer, 54)

                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()

                    val materialized = ModifierFactory.materialize(composer, rowModifier)

                    val nodeFactory = ComposeNodeDefaults.constructor
                    // A fresh row node is created only while inserting. On recomposition the
                    // existing node is reused, and the setters below update it in place.
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    // Each setProperty writes one value into the current node through the given
                    // setter: measure policy first, then locals, key hash and modifier.
                    ComposerUtils.setProperty(
                        composer,
                        measurePolicy,
                        ComposeNodeDefaults.setMeasurePolicy
                    )

                    ComposerUtils.setProperty(
                        composer,
                        locals,
                        ComposeNodeDefaults.setLocals
                    )

                    val setKeyHash = ComposeNodeDefaults.setCompositeKeyHash

                    // The compound key hash is written when the node is new, or when the
                    // remembered value differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ts.r(keyHash, composer, keyHash, setKeyHash)
                    }

                    ComposerUtils.setProperty(
                        composer,
                        materialized,
                        ComposeNodeDefaults.setModifier
                    )

                    // The leading icon is size 14. When focused it uses the inverse color, so it
                    // contrasts with the base-colored focused background.
                    ButtonIcon.icon(
                        option.icon,
                        null,
                        androidx.compose.foundation.layout.c_2.o(
                            ModifierCompanion.instance,
                            14f
                        ),
                        if (focused.value as Boolean) {
                            ColorPalette.inverse
                        } else {
                            ColorPalette.base
                        },
                        composer,
                        432,
                        0
                    )

                    // Row weight of 1: checked and capped before use.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
                    }

                    // The weight element is passed as the label's modifier, so the label takes the
                    // row width left over by the icons.
                    val weightElement = LayoutWeightElement(
                        if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                        true
                    )

                    // Same color rule as the leading icon: inverse on the focused background, base
                    // otherwise.
                    val textColor = if (focused.value as Boolean) {
                        ColorPalette.inverse
                    } else {
                        ColorPalette.base
                    }

                    val fontSize = ComposeHelpers.sp(9)
                    val fontWeight = FontWeights.emphasis

                    TextComposables.text(
                        option.label,
                        weightElement,
                        textColor,
                        fontSize,
                        null,
                        fontWeight,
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

                    // The trailing check icon has its own group, so toggling option.selected only
                    // changes this group's contents.
                    composer.startGroup(-189683012)

                    if (option.selected) {
                        ButtonIcon.icon(
                            MathUtils.selectedIcon(),
                            null,
                            androidx.compose.foundation.layout.c_2.o(
                                ModifierCompanion.instance,
                                13f
                            ),
                            if (focused.value as Boolean) {
                                ColorPalette.inverse
                            } else {
                                ColorPalette.base
                            },
                            composer,
                            432,
                            0
                        )
                    }

                    composer.endGroup(false)
                    // This endGroup(true) has no startGroup of its own in the branch. It closes
                    // the node opened by startReusableNode, after all three children.
                    composer.endGroup(true)
                }
            }

                return result
            }

            // Chip list. Entries are Pairs shown through ListItemLambda, and selection compares
            // the row index with the MutableIntState in extraArg.
            1 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as ComposerState
                val flags = (changedArg as Number).toInt()
                var dirty = flags

            run {
                // Here the receiver also feeds change detection: 4 marks it changed and 2
                // unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(receiver)) 4 else 2
                }

                if ((dirty and 48) == 0) {
                    dirty = dirty or if (composer.changedInt(index)) 32 else 16
                }

                // Skips when the masked flags read 146. That means the 2 (receiver unchanged), 16
                // (index unchanged) and 128 bits are set and the low bit is clear.
                if ((dirty and 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Here entries must be Pairs. extraArg is the MutableIntState with the selected
                    // index, and callback is a second MutableIntState.
                    val entry = itemList[index] as Pair<*, *>
                    val selectedState = extraArg as MutableIntState
                    // Example: with selectedState.intValue at 2, only the chip at index 2 reports
                    // selected; every other index compares unequal.
                    val isSelected = index == selectedState.intValue

                    composer.startGroup(-1499582266)

                    // Unless the masked index bits are exactly 16 or 32, the composer is asked
                    // again. Otherwise the flag itself decides, and only 32 counts as a change.
                    val indexChanged =
                        (((dirty and 112) xor 48) > 32 && composer.changedInt(index)) ||
                                (dirty and 48) == 32

                    var selectAction = composer.rememberedValue()

                    // Only an index change rebuilds the action. selectedState and callback are not
                    // part of the check.
                    if (indexChanged || selectAction == ComposeEmpty.instance) {
                        selectAction = IndexAction(
                            index,
                            selectedState,
                            callback as MutableIntState
                        )
                        composer.updateRememberedValue(selectAction)
                    }

                    val onSelect = selectAction as () -> Unit

                    composer.endGroup(false)

                    // The checked icon is passed only for the selected chip; every other chip gets
                    // null.
                    SelectableChips.chip(
                        isSelected,
                        onSelect,
                        ComposableLambda2.create(
                            -1052901730,
                            ListItemLambda(entry, 28),
                            composer
                        ),
                        null,
                        false,
                        if (isSelected) SwitchableAction.checkedIcon else null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        4056
                    )
                }
            }

                return result
            }

            // Large-text grid. Entries are Strings, extraArg must be an EditorHistory and callback
            // a StateHolder; both go to ItemClickAction together with the entry's text.
            2 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as ComposerState
                val flags = (changedArg as Number).toInt()
                var dirty = flags

            run {
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(receiver)) 4 else 2
                }

                if ((dirty and 48) == 0) {
                    dirty = dirty or if (composer.changedInt(index)) 32 else 16
                }

                // Same 146 skip rule as case 1: receiver and index must both read as unchanged.
                if ((dirty and 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = itemList[index] as String
                    val fontSize = ComposeHelpers.sp(30)

                    // The tap action is built inline on each composition rather than kept in a
                    // remembered slot.
                    TextComposables.text(
                        text,
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.f(
                                androidx.compose.foundation.a_2.b(
                                    PlayerScreenKt.clip(
                                        androidx.compose.foundation.layout.c_2.o(
                                            ModifierCompanion.instance,
                                            46f
                                        ),
                                        CornerShapes.rounded(10f)
                                    ),
                                    ColorPalette.withAlpha(
                                        ColorPalette.base,
                                        0.07f
                                    ),
                                    GraphicsDefaults.rectangleShape
                                ),
                                false,
                                null,
                                ItemClickAction(
                                    extraArg as EditorHistory,
                                    text,
                                    callback as StateHolder,
                                    23
                                ),
                                7
                            ),
                            6f
                        ),
                        0L,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        130548
                    )
                }
            }

                return result
            }

            // Document list. Entries are DocumentItems, extraArg is the search String, and
            // callback is a Function1 given to IndexAction together with the whole list.
            3 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as ComposerState
                val flags = (changedArg as Number).toInt()
                var dirty = flags

            run {
                if ((dirty and 112) == 0) {
                    dirty = dirty or if (composer.changedInt(index)) 32 else 16
                }

                // Same 144 skip rule as case 0; the receiver is never consulted in this branch.
                if ((dirty and 721) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val item = itemList[index] as DocumentItem

                    // The second argument tells whether displayName passes StringChecks.matches
                    // against extraArg. A null extraArg throws on the String cast. IndexAction is
                    // built anew on each composition.
                    CoroutineUtils.documentRow(
                        item,
                        StringChecks.matches(
                            item.displayName,
                            extraArg as String
                        ),
                        IndexAction(
                            index,
                            itemList,
                            callback as Function1<Any?, Unit>
                        ),
                        composer,
                        8
                    )
                }
            }

                return result
            }

            else -> {
                // Default case, used for any caseId other than 0 to 3. Entries are Triples,
                // extraArg is a nullable name String and callback must be ControlsCallbacks.
                val index = (indexArg as Number).toInt()
                val composer = composerArg as ComposerState
                val flags = (changedArg as Number).toInt()
                var dirty = flags

            run {
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(receiver)) 4 else 2
                }

                if ((dirty and 48) == 0) {
                    dirty = dirty or if (composer.changedInt(index)) 32 else 16
                }

                // Same 146 skip rule as cases 1 and 2.
                if ((dirty and 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Each entry must be a Triple of name String, numeric count and ImageVector, in
                    // that order.
                    val entry = itemList[index] as Triple<*, *, *>

                    val name = entry.first as String
                    val count = (entry.second as Number).toInt()
                    val icon = entry.third as ImageVector

                    // extraArg names the current entry. A null, or a name not in the list, marks
                    // no row as current.
                    val isCurrent = (extraArg as String?) == name
                    // Example: the name Rain with count 3 gives the label "Rain  3", with two
                    // spaces between.
                    val text = name + "  " + count

                    // Current and other rows get two different fixed fill colors. The border takes
                    // a third color only for the current row and otherwise matches the content
                    // color.
                    val backgroundColor = GraphicsDefaults.color(
                        if (isCurrent) 4290007817L else 4280166715L
                    )

                    val contentColor = ColorPalette.base

                    val borderColor = if (isCurrent) {
                        GraphicsDefaults.color(4294829706L)
                    } else {
                        contentColor
                    }

                    val widthModifier = androidx.compose.foundation.layout.c_2.u(
                        ModifierCompanion.instance,
                        112f,
                        0.0f,
                        2
                    )

                    composer.startGroup(438467026)

                    val controls = callback as ControlsCallbacks

                    // The non-short-circuit or runs both changed calls on every pass, so both
                    // comparisons are always made. The action is keyed by controls and name, not
                    // by index.
                    val actionChanged =
                        composer.changed(controls) or
                                composer.changed(name)

                    var clickAction = composer.rememberedValue()

                    if (actionChanged || clickAction == ComposeEmpty.instance) {
                        clickAction = ClickAction(controls, 2, name)
                        composer.updateRememberedValue(clickAction)
                    }

                    val onClick = clickAction as () -> Unit

                    composer.endGroup(false)
                    AmbientScreens.optionChip(
                        text,
                        icon,
                        onClick,
                        widthModifier,
                        backgroundColor,
                        contentColor,
                        borderColor,
                        0L,
                        composer,
                        199680,
                        128
                    )
                }
            }

                return result
            }
        }
    }
}
