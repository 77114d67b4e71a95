/*
 * Bundles the bodies of several browse, pairing and settings sections into one three-argument
 * function object, with kind fixed at construction to pick the section. Each call receives a
 * receiver (a Modifier or a layout scope), a Composer and an int of change flags. The flags and
 * composer.skipping decide between emitting and skipToGroupEnd. Emitting branches cast payload,
 * state and context to the types they need and build layout nodes by hand in a fixed start,
 * configure, children, end order. They also remember handler objects keyed on their inputs, so one
 * instance is reused until an input changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.telrovik.ui

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.browse.TvBrowseHandler
import app.compose.ComposeEmpty
import app.compose.Composer
import app.compose.ComposerUtils
import app.compose.MutableState
import app.compose.State
import app.compose.StateFlow
import app.compose.lambda.ComposableLambda2
import app.compose.layout.AnimatableFactory
import app.compose.layout.ArrangementDefaults
import app.compose.layout.Box
import app.compose.layout.BoxLayout
import androidx.compose.foundation.layout.ColumnScope
import app.compose.layout.RowArranger
import app.compose.layout.RowScopeInstance
import app.compose.layout.SpacingDp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import app.compose.node.ComposeNodeDefaults
import androidx.compose.ui.text.TextStyle
import app.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui.ModifierCompanion
import app.compose.ui.ModifierFactory
import font.FontWeight
import androidx.compose.ui.graphics.vector.ImageVector
import app.pairing.PairRowAction as DispatchLambda
import app.documents2.ActionChip
import app.compose.util.CoroutineUtils
import app.documents2.DocumentsScreenKt
import app.compose.util.MediaUiUtils
import app.format.CountFormatter
import app.icons.IconsResources
import app.icons.extra.Icons
import app.media.ui2.ScrollKey
import app.paging.PageStepAction
import app.pairing.PairDeviceAction
import app.remote.MediaViewModel
import app.remote.PresenterCommand
import app.media.ui2.ScrollDragHandler
import app.remote.TvControlAction
import app.remote.TvPlaybackState
import app.search.SearchResultPage
import app.storage.FeatureVisibilitySettings
import app.transfer.SessionMenuAction
import app.ui.ActionButton
import app.ui.ButtonIcon
import app.ui.ContentColor
import app.ui.color
import app.ui.LocalContentColor
import app.ui.TextKt
import app.ui2.TransferScreenContentLambda
import app.util.StringFormatter
import app.util2.CoreUtils
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.internal.Lambda
import O.*
import app.compose.*
import app.compose.layout.*
import app.compose.ui.*

class TvBrowseSectionContent : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    // Values 0 to 5 select distinct sections; any other value runs the Synced Collections branch.
    val kind: Int
    // Base color for text, icon tints and dividers in every branch, passed on as it is or scaled
    // with CoreUtils.withAlpha.
    val color: Long
    // payload, state and context are untyped and each branch casts them to its own types, so the
    // stored objects must match the kind. For kind 3, for example, they must be a List of Triple,
    // a FeatureVisibilitySettings and a SessionMenuAction.
    val payload: Any?
    val state: Any?
    val context: Any?

    constructor(color: Long, payload: Any?, state: Any?, context: Any?, kind: Int) : super(3) {
        // Both constructors store the same five values and differ only in whether color or payload
        // comes first; super(3) sets the arity matching invoke.
        this.kind = kind
        this.color = color
        this.payload = payload
        this.state = state
        this.context = context
    }

    constructor(payload: Any?, color: Long, state: Any?, context: Any?, kind: Int) : super(3) {
        this.kind = kind
        this.payload = payload
        this.color = color
        this.state = state
        this.context = context
    }

    // p1 is the receiver (a Modifier for kind 0, a ColumnScope for kind 3, a LazyItemScope
    // otherwise), p2 is the Composer and p3 holds the change flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // When both bits of mask 6 in the incoming flags are clear, the modifier is
                // compared here and 4 is added if it changed, 2 if not; otherwise the caller's
                // bits stand. For example, flags 0x10 with an unchanged modifier give dirty 0x12.
                val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(modifier)) 4 else 2) else flags
                // The box is skipped only when dirty masked by 0x13 equals 0x12 and the composer
                // is skipping. Dirty 0x12 while skipping therefore skips, while dirty 0x14
                // (modifier changed) masks to 0x10 and always composes.
                if ((dirty and 0x13) != 0x12 || !composer.skipping) {
                    val scrollState = this.payload as ScrollKey
                    val scrollChanged = composer.changed(scrollState)
                    var layerBlock = composer.rememberedValue()
                    // A new ScrollFadeLayer is built only on the first pass, when the slot holds
                    // ComposeEmpty.value, or when scrollState differs from the last pass;
                    // otherwise the remembered instance is reused.
                    if (scrollChanged || layerBlock === ComposeEmpty.value) {
                        layerBlock = ScrollFadeLayer(scrollState, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // The incoming modifier and the remembered block are both handed to a_2.a, and
                    // its result is the modifier materialized for the box node below.
                    val scrollModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<*, *>)
                    val boxLayout = BoxLayout.measurePolicy(Alignment.topStart, false)
                    val compositeKey = composer.compositeKeyHash
                    val currentLocals = composer.currentCompositionLocalMap()
                    val resolvedModifier = ModifierFactory.materialize(composer, scrollModifier)
                    val node = ComposeNodeDefaults.nodeFactory
                    // Node emission order: start the reusable node, create it when inserting or
                    // else reuse the existing one, then set measure policy, composition locals,
                    // key hash and modifier before any child content. The end(true) after the
                    // children closes it, and the other branches repeat this sequence.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(node) else composer.useNode()
                    ComposerUtils.updateNode(composer, boxLayout, ComposeNodeDefaults.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, currentLocals, ComposeNodeDefaults.setLocalMap)
                    val keySetter = ComposeNodeDefaults.setCompositeKeyHash
                    // The key-hash setter runs only when inserting or when the remembered value
                    // differs from compositeKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        ts.r(compositeKey, composer, compositeKey, keySetter)
                    }
                    ComposerUtils.updateNode(composer, resolvedModifier, ComposeNodeDefaults.setModifier)
                    val textStyle = this.state as TextStyle
                    val content = this.context as Function2<*, *, *>
                    // The box's only child is styledContent, which receives the color, state as a
                    // TextStyle and context as the content lambda, with flags 0.
                    TvBrowseScreens.styledContent(this.color, textStyle, content, composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // This branch and the later scope branches share one skip rule: skip only when
                // flags masked by 0x51 equal exactly 0x10 and the composer is skipping. Flags 0x10
                // can skip, while 0x11 or 0x50 always compose.
                if ((flags and 0x51) != 0x10 || !composer.skipping) {
                    // payload must be a PairDeviceAction, state a StateFlow and context a Context.
                    // Together with 12 they form a DispatchLambda that is built anew on every
                    // composing pass rather than remembered.
                    MediaUiUtils.pairActionRow(
                        this.color,
                        DispatchLambda(
                            this.payload as PairDeviceAction,
                            this.state as StateFlow,
                            this.context as Context,
                            12
                        ),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) != 0x10 || !composer.skipping) {
                    // state must be a MutableState holding a TvPlaybackState; its value is read
                    // once for deviceName and again for connected.
                    val theme: State<*> = this.state as MutableState<*>
                    val deviceName = (theme.getValue() as TvPlaybackState).deviceName
                    val connected = (theme.getValue() as TvPlaybackState).connected
                    // context must be the MediaViewModel, wrapped with 9 into the TvControlAction
                    // given to actionChip; payload supplies the chip's String argument.
                    val controlAction = TvControlAction(this.context as MediaViewModel, 9)
                    ActionChip.actionChip(
                        deviceName,
                        connected,
                        this.payload as String,
                        this.color,
                        controlAction,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Feature visibility card: a column holding a bold header, an explanatory line, a
                // spacer, then one row per payload entry with an icon, a weighted label and an
                // element from material3 a_2.a bound to that entry's key.
                if ((flags and 0x51) != 0x10 || !composer.skipping) {
                    val sectionPadding = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 12f)
                    val alignmentSpec = ArrangementDefaults.start
                    val verticalSpacing = 2f
                    // The column places SpacingDp(2f) between children, and the same 2f is later
                    // passed to a_2.l when each row's modifier is built.
                    val columnModifier = AnimatableFactory.measurePolicy(SpacingDp(verticalSpacing), Alignment.start, composer, 6)
                    val columnHash = composer.compositeKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val baseModifier = ModifierFactory.materialize(composer, sectionPadding)
                    val applier = ComposeNodeDefaults.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(applier) else composer.useNode()
                    ComposerUtils.updateNode(composer, columnModifier, ComposeNodeDefaults.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, columnLocals, ComposeNodeDefaults.setLocalMap)
                    val columnKeySetter = ComposeNodeDefaults.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ts.r(columnHash, composer, columnHash, columnKeySetter)
                    }
                    ComposerUtils.updateNode(composer, baseModifier, ComposeNodeDefaults.setModifier)
                    // The header takes the color from LocalContentColor at this point, while the
                    // explanatory line uses color at 56% alpha, so the two can differ.
                    val headerColor = (composer.consume(LocalContentColor.key) as ContentColor).color
                    TextKt.Text(
                        "FEATURE VISIBILITY", null, headerColor, DocumentsScreenKt.sp(11), null, FontWeight.bold, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
                    )
                    val columnColor = this.color
                    TextKt.Text(
                        "Choose what the paired TV can browse. This setup hides after pairing and remains editable in Settings.",
                        null, CoreUtils.withAlpha(columnColor, 0.56f), DocumentsScreenKt.sp(10), null, null, null, 0L,
                        null, null, DocumentsScreenKt.sp(14), 0, false, 0, 0, null, composer, 3078, 6, 130034
                    )
                    Box.spacer(composer, androidx.compose.foundation.layout.c_2.h(ModifierCompanion.INSTANCE, 5f))
                    // Group keyed 1496338607 wraps the whole loop and is closed by the end(false)
                    // just after it.
                    composer.startReplaceableGroup(1496338607)
                    val items = this.payload as List<*>
                    // Each entry must be a Triple of key String, label String and ImageVector, or
                    // a ClassCastException follows. An empty list emits no rows and no dividers,
                    // only the header, the text and the spacer.
                    for ((i, item) in items.withIndex()) {
                        val adjustment = item as Triple<*, *, *>
                        val key = adjustment.first as String
                        val label = adjustment.second as String
                        val icon = adjustment.third as ImageVector
                        val rowModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 1.0f),
                            0.0f,
                            verticalSpacing,
                            1
                        )
                        val rowVerticalAlignment = Alignment.centerVertically
                        val rowLayout = RowArranger.measurePolicy(ArrangementDefaults.start, rowVerticalAlignment, composer, 48)
                        val rowHash = composer.compositeKeyHash
                        val rowLocals = composer.currentCompositionLocalMap()
                        val rowResolvedModifier = ModifierFactory.materialize(composer, rowModifier)
                        val rowApplier = ComposeNodeDefaults.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(rowApplier) else composer.useNode()
                        ComposerUtils.updateNode(composer, rowLayout, ComposeNodeDefaults.setMeasurePolicy)
                        ComposerUtils.updateNode(composer, rowLocals, ComposeNodeDefaults.setLocalMap)
                        val rowKeySetter = ComposeNodeDefaults.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            ts.r(rowHash, composer, rowHash, rowKeySetter)
                        }
                        ComposerUtils.updateNode(composer, rowResolvedModifier, ComposeNodeDefaults.setModifier)
                        composer.startReplaceableGroup(1283693502)
                        val visible = this.state as FeatureVisibilitySettings
                        // The icon tint is the current content color when state reports the key
                        // visible, otherwise color at 35% alpha.
                        val itemColor = if (visible.isVisible(key)) {
                            (composer.consume(LocalContentColor.key) as ContentColor).color
                        } else {
                            CoreUtils.withAlpha(columnColor, 0.35f)
                        }
                        composer.end(false)
                        ButtonIcon.icon(
                            icon,
                            null,
                            androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 19f),
                            itemColor,
                            composer,
                            432,
                            0
                        )
                        Box.spacer(composer, androidx.compose.foundation.layout.c_2.s(ModifierCompanion.INSTANCE, 10f))
                        // Inlined row weight validation.
                        if (!(1.0f > 0.0)) {
                            val message = StringFormatter.concat("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        TextKt.Text(
                            label,
                            LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                            columnColor, DocumentsScreenKt.sp(12), null, FontWeight.medium, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 199680, 0, 131024
                        )
                        // isVisible is asked again here instead of reusing the tint decision, and
                        // the answer goes to material3 a_2.a together with the remembered handler.
                        val rowValue = visible.isVisible(key)
                        composer.startReplaceableGroup(1283693899)
                        val eventHandler = this.context as SessionMenuAction
                        // Kotlin's or, unlike ||, evaluates both changed calls on every pass. The
                        // TvBrowseHandler for this key is rebuilt only when the SessionMenuAction
                        // or the key differs from the previous pass.
                        val keyChanged = composer.changed(eventHandler) or composer.changed(key)
                        var rememberedChild = composer.rememberedValue()
                        if (keyChanged || rememberedChild === ComposeEmpty.value) {
                            rememberedChild = TvBrowseHandler(eventHandler, 16, key)
                            composer.updateRememberedValue(rememberedChild)
                        }
                        val row = rememberedChild as Function1<*, *>
                        composer.end(false)
                        androidx.compose.material3.a_2.a(rowValue, row, null, false, null, composer, 0, 124)
                        // end(true) closes the row node opened inside the loop. The group after it
                        // is always opened and closed, whether or not a divider is drawn.
                        composer.end(true)
                        composer.startReplaceableGroup(-1516251710)
                        // Dividers go only between rows: with three entries, one follows index 0
                        // and one follows index 1, but none follows index 2.
                        if (i != items.lastIndex) {
                            ActionButton.divider(null, 0.0f, CoreUtils.withAlpha(columnColor, 0.07f), composer, 0, 3)
                        }
                        composer.end(false)
                    }
                    // end(false) closes the group opened before the loop, then end(true) closes
                    // the column node.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) != 0x10 || !composer.skipping) {
                    // Control panel branch: context must be a MutableState holding a
                    // TvPlaybackState, payload the MediaViewModel and state a LazyListState.
                    val playbackState = (this.context as MutableState<*>).getValue() as TvPlaybackState
                    // Bound reference to payload's sendTvControl, whose signature string lists two
                    // Strings and a Function1; tvControlPanel receives it as its command.
                    val controlCommand = PresenterCommand(2, 0, MediaViewModel::class.java, this.payload as MediaViewModel, "sendTvControl", "sendTvControl(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V")
                    composer.startReplaceableGroup(-470374081)
                    val listState = this.state as LazyListState
                    val stateChanged = composer.changed(listState)
                    var renderer = composer.rememberedValue()
                    // The ScrollDragHandler is rebuilt only when the LazyListState differs from
                    // the last pass or nothing is remembered yet. It sits in its own replaceable
                    // group, closed right after.
                    if (stateChanged || renderer === ComposeEmpty.value) {
                        renderer = ScrollDragHandler(listState, 0)
                        composer.updateRememberedValue(renderer)
                    }
                    val scrollHandler = renderer as Function1<*, *>
                    composer.end(false)
                    CoroutineUtils.tvControlPanel(playbackState, this.color, controlCommand, scrollHandler, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Paging header: payload is the list currently shown, state a MutableState holding
                // a SearchResultPage, and context the MediaViewModel.
                if ((flags and 0x51) != 0x10 || !composer.skipping) {
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 1.0f)
                    val rowAlignment = ArrangementDefaults.spaceBetween
                    val verticalAlignment = Alignment.centerVertically
                    // The outer row spans the full width with spaceBetween, so the count text sits
                    // at the start and the nested actions row at the end.
                    val rowLayout = RowArranger.measurePolicy(rowAlignment, verticalAlignment, composer, 54)
                    val headerHash = composer.compositeKeyHash
                    val headerLocals = composer.currentCompositionLocalMap()
                    val headerModifier = ModifierFactory.materialize(composer, rowModifier)
                    val applier = ComposeNodeDefaults.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(applier) else composer.useNode()
                    val setMeasurePolicy = ComposeNodeDefaults.setMeasurePolicy
                    ComposerUtils.updateNode(composer, rowLayout, setMeasurePolicy)
                    val setLocalMap = ComposeNodeDefaults.setLocalMap
                    ComposerUtils.updateNode(composer, headerLocals, setLocalMap)
                    val setKeyHash = ComposeNodeDefaults.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        ts.r(headerHash, composer, headerHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeDefaults.setModifier
                    ComposerUtils.updateNode(composer, headerModifier, setModifier)
                    val shownCount = (this.payload as List<*>).size
                    val resultState = this.state as MutableState<*>
                    // The count text is built from the size of payload and the page's total, with
                    // the literal prefix and separator passed here.
                    val text = CountFormatter.format(shownCount, (resultState.getValue() as SearchResultPage).total, "Showing ", " of ")
                    TextKt.Text(
                        text, null, CoreUtils.withAlpha(this.color, 0.62f), DocumentsScreenKt.sp(12), null,
                        FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                    )
                    // The nested actions row reuses the applier and setter references fetched for
                    // the outer row. Its node must be ended before the outer one, hence the two
                    // end(true) calls at the bottom.
                    val actionsAlignmentSpec = RowArranger.measurePolicy(ArrangementDefaults.start, verticalAlignment, composer, 48)
                    val actionsHash = composer.compositeKeyHash
                    val actionsLocals = composer.currentCompositionLocalMap()
                    val actionsModifier = ModifierFactory.materialize(composer, ModifierCompanion.INSTANCE)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(applier) else composer.useNode()
                    ComposerUtils.updateNode(composer, actionsAlignmentSpec, setMeasurePolicy)
                    ComposerUtils.updateNode(composer, actionsLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != actionsHash) {
                        ts.r(actionsHash, composer, actionsHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, actionsModifier, setModifier)
                    // True only past the first page: pageIndex 0 gives false and pageIndex 2 gives
                    // true. It is passed as the previous button's third argument.
                    val hasPrevious = (resultState.getValue() as SearchResultPage).pageIndex() > 0
                    val viewModel = this.context as MediaViewModel
                    // The two buttons differ only in the step code given to PageStepAction (11
                    // here, 12 below) and in the icon lambda (TransferScreenContentLambda 17 or
                    // 18, under distinct remember keys).
                    ActionButton.iconButton(
                        PageStepAction(viewModel, resultState, 11),
                        null,
                        hasPrevious,
                        null,
                        ComposableLambda2.rememberLambda(-1564287746, TransferScreenContentLambda(this.color, 17), composer),
                        composer,
                        196608,
                        26
                    )
                    // The label is one-based: pageIndex 0 with pageCount 5 shows 1/5, and the last
                    // page, pageIndex 4, shows 5/5.
                    val pageText = "${(resultState.getValue() as SearchResultPage).pageIndex() + 1}/${(resultState.getValue() as SearchResultPage).pageCount()}"
                    TextKt.Text(
                        pageText, null, CoreUtils.withAlpha(this.color, 0.7f), DocumentsScreenKt.sp(12), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    // True only before the last page: with pageCount 5, pageIndex 3 gives 3 < 4,
                    // which is true, and pageIndex 4 gives false.
                    val nextAvailable = (resultState.getValue() as SearchResultPage).pageIndex() < (resultState.getValue() as SearchResultPage).pageCount() - 1
                    ActionButton.iconButton(
                        PageStepAction(viewModel, resultState, 12),
                        null,
                        nextAvailable,
                        null,
                        ComposableLambda2.rememberLambda(2020474933, TransferScreenContentLambda(this.color, 18), composer),
                        composer,
                        196608,
                        26
                    )
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Synced Collections branch, used for kind 6 and every other unmatched value: a
                // section header followed by a full-width row of stat tiles spaced 8 apart and
                // aligned to the top.
                if ((flags and 0x51) != 0x10 || !composer.skipping) {
                    ActionChip.sectionHeader(
                        "Synced Collections",
                        this.color,
                        composer,
                        6
                    )
                    val rowPadding = ArrangementDefaults.start
                    val rowSpacing = SpacingDp(8f)
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 1.0f)
                    val quickPlayLayout = RowArranger.measurePolicy(rowSpacing, Alignment.top, composer, 6)
                    val countBadgeHash = composer.compositeKeyHash
                    val countBadgeLocals = composer.currentCompositionLocalMap()
                    val countBadgeModifier = ModifierFactory.materialize(composer, rowModifier)
                    val applier = ComposeNodeDefaults.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(applier) else composer.useNode()
                    ComposerUtils.updateNode(composer, quickPlayLayout, ComposeNodeDefaults.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, countBadgeLocals, ComposeNodeDefaults.setLocalMap)
                    val keySetter = ComposeNodeDefaults.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != countBadgeHash) {
                        ts.r(countBadgeHash, composer, countBadgeHash, keySetter)
                    }
                    ComposerUtils.updateNode(composer, countBadgeModifier, ComposeNodeDefaults.setModifier)
                    val scope2 = RowScopeInstance.INSTANCE
                    // The Favorites tile has its own replaceable group because it appears only
                    // when the settings in payload have showFavorites set; its count is the size
                    // of the list held in state.
                    composer.startReplaceableGroup(821200173)
                    val featureSettings = (this.payload as MutableState<*>).getValue() as FeatureVisibilitySettings
                    val tileColor = this.color
                    if (featureSettings.showFavorites) {
                        val favoritesList = (this.state as MutableState<*>).getValue() as List<*>
                        val favoriteCount = favoritesList.size.toString()
                        val favoriteIcon = IconsResources.favorite()
                        CoroutineUtils.statTile(6, tileColor, composer, scope2.weight(ModifierCompanion.INSTANCE, 1.0f, true), "Favorites", favoriteCount, favoriteIcon)
                    }
                    composer.end(false)
                    // The Playlists tile, counted from the list in context, and the Continue tile,
                    // with fixed text Auto, are always emitted. Every tile has weight 1f, so two
                    // or three tiles split the row width equally.
                    val playlistsState = (this.context as MutableState<*>).getValue() as List<*>
                    val playlistCount = playlistsState.size.toString()
                    val rowIcon = Icons.playlist()
                    CoroutineUtils.statTile(6, tileColor, composer, scope2.weight(ModifierCompanion.INSTANCE, 1.0f, true), "Playlists", playlistCount, rowIcon)
                    val syncIcon = IconsResources.sync()
                    CoroutineUtils.statTile(54, tileColor, composer, scope2.weight(ModifierCompanion.INSTANCE, 1.0f, true), "Continue", "Auto", syncIcon)
                    // Closes the tile row node opened above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
