/*
 * Bundles many small callbacks into one two-argument function class. Each constructor stores two
 * captured values plus a branch index, and invoke casts p0, p1 and the captured values to the
 * types that branch expects. Most branches treat p0 as a Composer and p1 as changed flags, and
 * either emit layout nodes directly (boxes, rows, columns, a placeholder list) or forward the
 * captures to another composable. The rest update pairing state, feed pointer velocity or compare
 * descriptors. The captured values are private vals, so one instance always runs the same branch,
 * and a wrong argument type fails with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.dispatch

import O.*
import A0.f0_2
import L.D3_2
import L.J2_2
import L.Z1_2
import L.u2_2
import L.w3
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKtFacade.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ColumnKtFacade.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowKtFacade.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt_2.ProvideAndroidCompositionLocals
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.MediaItem
import com.example.domain.model.Playlist
import components.ContentBox
import dialogs.SubmitTextAction
import kotlin.jvm.internal.Ref
import pairing.PairingColors
import pairing.PairingStep
import pairing.PairingUiState
import pairing.SessionStatus
import screens.DialogLabels
import screens.HeaderIcons
import screens.StateAction
import session.ConnectedSession
import theme.AppTypography
import theme.ThemedContent
import g0.*
import h0.*
import t0.*
import L.*
import M.*
import t.*
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Two-argument function object whose behaviour is selected by [idx]; [capturedState] and
 * [capturedValue] hold the values captured for that behaviour.
 */
class ScreenContentLambda(
    private val capturedState: Any?,
    private val idx: Int,
    private val capturedValue: Any?,
) : (Any?, Any?) -> Any {

    /**
     * Stores scope as capturedState and content as capturedValue, which swaps the parameter order.
     * Index 29 has no case of its own, so invoke runs the else branch, which calls content with
     * scope as its receiver.
     */
    constructor(content: ComposableLambda, scope: BoxScope) : this(scope, 29, content)

    /**
     * The marker argument is ignored. This overload only lets callers pass the index last; the
     * values end up in the same fields as with the primary constructor.
     */
    constructor(
        capturedState: Any?,
        capturedValue: Any?,
        @Suppress("UNUSED_PARAMETER") marker: Int,
        idx: Int,
    ) : this(capturedState, idx, capturedValue)

    /**
     * Fixes index 27, whose branch wraps the callback in a composable lambda together with these
     * colors.
     */
    constructor(state: ContextMenuColors, callback: Function1<*, *>) : this(state, 27, callback)

    /**
     * Fixes index 16. The marker is ignored; the action becomes capturedState and the callback
     * becomes capturedValue.
     */
    constructor(
        action: Function0<*>,
        callback: Function1<*, *>,
        @Suppress("UNUSED_PARAMETER") marker: Int,
    ) : this(action, 16, callback)

    /**
     * Fixes index 15, whose branch builds a confirm action from this callback and reads the text
     * held in state.
     */
    constructor(callback: Function1<*, *>, state: MutableState<*>) : this(callback, 15, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any {
        // Any idx outside 0..28, including the 29 set by the BoxScope constructor, falls through
        // to the else branch.
        when (idx) {
            // Ignores p1 and rebuilds the flags with updateChangedFlags, then calls the target
            // with the same captured view and content on every call. Branches 1, 9, 14, 16, 18,
            // 19, 24, 25 and 26 follow the same pattern.
            0 -> {
                val composer = p0 as Composer
                val f0 = updateChangedFlags(1)
                ProvideAndroidCompositionLocals(capturedState as AndroidComposeView, capturedValue as ComposableLambda, composer, f0)
            }
            1 -> {
                val composer = p0 as Composer
                val f0 = updateChangedFlags(49)
                ContentBox(capturedState as Modifier, capturedValue as ComposableLambda, composer, f0)
            }
            // Emits one layout node whose content is the captured two-argument composable.
            2 -> {
                val composer = p0 as Composer
                // When the low bits of the changed flags equal 2 and the composer is skipping, the
                // whole group is skipped and nothing is emitted. Every Composer branch that reads
                // p1 begins with this check.
                if (((p1 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = Modifier.padding(L.j_2.g)
                    // A null capturedState selects Alignment.Start. Any non-null value, whatever
                    // its type, selects CenterHorizontally.
                    val alignment: Alignment.Horizontal =
                        if (capturedState == null) Alignment.Start else Alignment.CenterHorizontally
                    val boxModifier = paddedModifier.then(HorizontalAlignElement(alignment))
                    // Children are placed at the top start, and the false argument stops them from
                    // inheriting the box's minimum constraints.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // On first composition a new node is created with the factory. On
                    // recomposition, useNode reuses the node already in the slot table, so the
                    // node is not rebuilt.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and composition locals must be set after the node is
                    // started, so the updates go to this node and not to its parent.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered one. An unchanged hash is therefore not re-applied on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setHash)
                    }
                    // The modifier is set before the content runs, and the content runs before
                    // endNode, so the children it emits attach under this node.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (capturedValue as Function2<Composer, Int, Any?>).invoke(composer, 0)
                    // Closes the node opened by startReusableNode. Every start/end pair in this
                    // class has to stay balanced.
                    composer.endNode()
                }
            }
            // Builds a centered row with a minimum size from L.D_2 and the captured PaddingValues.
            // The captured composable receives RowScopeInstance as its scope.
            3 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = Modifier.defaultMinSize(L.D_2.c, L.D_2.d)
                        .padding(capturedState as PaddingValues)
                    val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (capturedValue as Function3<Any?, Composer, Int, Any?>).invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                }
            }
            // Forwards field b of the captured L.O0_2, the value N.n_2.e and the content to
            // L.W0.c.
            4 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    L.W0.c((capturedState as L.O0_2).b, N.n_2.e, capturedValue as ComposableLambda, composer, 48)
                }
            }
            // Forwards field j of the captured D3_2 and the content to w3.a.
            5 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w3.a((capturedState as D3_2).j, capturedValue as ComposableLambda, composer, 0)
                }
            }
            // Builds a full-width row. The captured WindowInsets go through D.H0_2 and a0.a_2.a,
            // the minimum height is Z1_2.a and the child spacing is Z1_2.b.
            6 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val insets = capturedState as WindowInsets
                    val rowModifier = a0.a_2.a(modifier, D.H0_2(insets, 14))
                        .defaultMinSize(minHeight = Z1_2.a)
                        .semantics(false, B.a_2.w)
                    val measurePolicy = rowMeasurePolicy(
                        Arrangement.spacedBy(Z1_2.b),
                        Alignment.CenterVertically,
                        composer,
                        54,
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (capturedValue as ComposableLambda).invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                }
            }
            // Emits a Box tagged with layoutId "indicator", so a parent layout can find it by that
            // id.
            7 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val indicatorModifier = Modifier.layoutId("indicator")
                    val state = capturedState as State<*>
                    // The graphics-layer block is rebuilt only when the state object changes or on
                    // first composition, when the slot still holds Composer.Empty. Otherwise the
                    // remembered block is reused.
                    val changed = composer.changed(state)
                    var layerBlock = composer.rememberedValue()
                    if (changed || layerBlock == Composer.Empty) {
                        layerBlock = f0_2(state, 22)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layeredModifier = indicatorModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                    // The background color is field c of the captured L.O1_2, and the shape comes
                    // from J2_2.a.
                    val indicatorColors = capturedValue as L.O1_2
                    val shape = J2_2.a(5, composer)
                    Box(layeredModifier.background(indicatorColors.c, shape), composer, 0)
                }
            }
            // Not composable. Both arguments may be any Number; they are converted with toFloat,
            // so 3 and 3.0 give the same result. The first value goes to target.j and to the
            // FloatRef, the second to target.k.
            8 -> {
                val floatValue = (p0 as Number).toFloat()
                val floatValue1 = (p1 as Number).toFloat()
                val target = (capturedState as M.t_2).a
                target.j.h(floatValue)
                // The FloatRef keeps the last first value. Anything that holds the same Ref can
                // read it after the call.
                target.k.h(floatValue1)
                (capturedValue as Ref.FloatRef).element = floatValue
            }
            9 -> {
                val composer = p0 as Composer
                val f0 = updateChangedFlags(57)
                l4.a_2.c(capturedState as O2.j_2, capturedValue as Function0<*>, composer, f0)
            }
            // Shows page text. The first count is capturedState.g() plus one and the second is
            // capturedValue.g() as is. With g() values 0 and 5 the text is "Current Page 1 of 5".
            10 -> {
                val composer = p0 as Composer
                // This branch masks p1 with 0xb rather than 3 before comparing with 2. Branches
                // 13, 15, 17, 20, 21 and 23 use the same mask.
                if (((p1 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w3.b(
                        "Current Page ${(capturedState as O.e0_2).g() + 1} of ${(capturedValue as O.e0_2).g()}",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            // Lays out popup content inside a node whose position callback and visibility depend
            // on the captured AbstractComposeView.
            11 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val semanticsModifier = Modifier.semantics(false, Y0.b_2.A)
                    val popupLayout = capturedState as AbstractComposeView
                    // changedInstance compares by identity, so the positioning callback is rebuilt
                    // only when a different view instance is captured.
                    val changed = composer.changedInstance(popupLayout)
                    var onPositioned = composer.rememberedValue()
                    if (changed || onPositioned == Composer.Empty) {
                        onPositioned = Y0.g(popupLayout, 1)
                        composer.updateRememberedValue(onPositioned)
                    }
                    // Hidden until the popup position can be calculated.
                    val stackModifier = semanticsModifier
                        .onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                        .alpha(if (popupLayout.getCanCalculatePosition()) 1.0f else 0.0f)
                    val contentState = capturedValue as MutableState<*>
                    // The content lambda is built from contentState through W.c_2.b, so
                    // recomposing it reads the state's current value.
                    val content = W.c_2.b(606497925, L.n_2(contentState, 13), composer)
                    val measurePolicy = Y0.d_2.c
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(stackModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The content runs inside the node, so whatever it emits becomes a child of
                    // the alpha-controlled layout.
                    content.invoke(composer, 6)
                    composer.endNode()
                }
            }
            // Not composable. This is a connection callback taking the session and the peer name
            // reported with it.
            12 -> {
                val connectedSession = p0 as ConnectedSession
                val peerName = p1 as String
                // An empty or whitespace-only name is replaced. For example, "  " becomes "Paired
                // phone", while "Pixel" stays "Pixel".
                val displayName = if (peerName.isBlank()) "Paired phone" else peerName
                val uiState = capturedState as MutableState<PairingUiState>
                // The three values are passed positionally to copy, so they fill its first three
                // parameters in declaration order. The stored session carries the display name
                // rather than the raw one.
                uiState.value = uiState.value.copy(
                    connectedSession.copy(peerName = displayName),
                    displayName,
                    SessionStatus.CONNECTED,
                )
                (capturedValue as MutableState<PairingStep>).value = PairingStep.CONNECTED
            }
            // Builds a padded full-width column holding a header row and three placeholder cards.
            // All nodes are nested manually with start and end calls.
            13 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = Modifier.fillMaxWidth(1.0f).padding(14.dp)
                    val startAlignment = Alignment.Start
                    val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(12.dp), startAlignment, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    // The same node factory and setter keys are reused for every nested node in
                    // this branch.
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                    // Header row: progress indicator followed by title and subtitle.
                    val centerVertically = Alignment.CenterVertically
                    val rowSpacing = 10.dp
                    val headerPolicy = rowMeasurePolicy(Arrangement.spacedBy(rowSpacing), centerVertically, composer, 54)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    // The header row uses a bare Modifier; only its measure policy sets its
                    // spacing and alignment.
                    val headerMaterialized = composer.materializeModifier(Modifier)
                    // The header node is started while the column node is still open, which makes
                    // it the column's first child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        composer.updateRememberedValue(headerHash)
                        composer.apply(headerHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)
                    u2_2.a(2, 0, 438, 24, PairingColors.accent, 0L, composer, Modifier.size(24.dp))
                    // A weight of 1 with fill true lets the text column take all the width left
                    // after the 24.dp indicator.
                    val textsModifier = with(RowScopeInstance) { Modifier.weight(1.0f, true) }
                    val textsPolicy = columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 0)
                    val textsHash = composer.compoundKeyHash
                    val textsLocals = composer.currentCompositionLocalMap
                    val textsMaterialized = composer.materializeModifier(textsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(textsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(textsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textsHash) {
                        composer.updateRememberedValue(textsHash)
                        composer.apply(textsHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(textsMaterialized, setModifier)
                    // baseColor is shared by the title and all placeholder tints, so changing it
                    // shifts the whole block together.
                    val baseColor = h0.v_2.f
                    // Title text comes from capturedState at 13.sp.
                    w3.b(
                        capturedState as String, null, baseColor, 13.sp, null, N0.k_2.E, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 200064, 0, 131026,
                    )
                    // Subtitle text comes from capturedValue at 10.sp in the muted color.
                    w3.b(
                        capturedValue as String, null, PairingColors.mutedText, 10.sp, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058,
                    )
                    // Closes the text column first and then the header row, in reverse order of
                    // opening.
                    composer.endNode()
                    composer.endNode()

                    // Three placeholder rows.
                    composer.startReplaceGroup(-1072303514)
                    // Emits exactly three cards. Their line widths vary by index: row 0 gets 0.88
                    // and 0.58, row 1 gets 0.74 and 0.58, row 2 gets 0.88 and 0.42.
                    for (i4 in 0 until 3) {
                        // 8.dp serves as the card and tile corner radius and also as the height of
                        // the second line.
                        val cornerRadius = 8.dp
                        val rectangle = h0.P_2.a
                        // Clip comes before background so the tint stays inside the rounded
                        // corners. Padding comes last, so it lies inside the tinted area.
                        val cardModifier = Modifier.fillMaxWidth(1.0f)
                            .clip(RoundedCornerShape(cornerRadius))
                            .background(h0.v_2.c(baseColor, 0.045f), rectangle)
                            .padding(rowSpacing)
                        val cardPolicy = rowMeasurePolicy(Arrangement.spacedBy(rowSpacing), centerVertically, composer, 54)
                        val cardHash = composer.compoundKeyHash
                        val cardLocals = composer.currentCompositionLocalMap
                        val cardMaterialized = composer.materializeModifier(cardModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(cardLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != cardHash) {
                            composer.updateRememberedValue(cardHash)
                            composer.apply(cardHash, setHash)
                        }
                        Updater<ComposeUiNode>(composer).set(cardMaterialized, setModifier)
                        // A 38.dp square tile on the left of each card, tinted with the highlight
                        // color at low alpha.
                        Box(
                            Modifier.size(38.dp)
                                .clip(RoundedCornerShape(cornerRadius))
                                .background(h0.v_2.c(PairingColors.highlight, 0.12f), rectangle),
                            composer,
                            0,
                        )
                        val linesModifier = with(RowScopeInstance) { Modifier.weight(1.0f, true) }
                        val linesPolicy = columnMeasurePolicy(Arrangement.spacedBy(7.dp), startAlignment, composer, 6)
                        val linesHash = composer.compoundKeyHash
                        val linesLocals = composer.currentCompositionLocalMap
                        val linesMaterialized = composer.materializeModifier(linesModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(linesPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(linesLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != linesHash) {
                            composer.updateRememberedValue(linesHash)
                            composer.apply(linesHash, setHash)
                        }
                        Updater<ComposeUiNode>(composer).set(linesMaterialized, setModifier)
                        // The 99.dp radius is larger than half of either line height, 10.dp or
                        // 8.dp, so both lines get fully rounded ends.
                        val pillRadius = 99.dp
                        Box(
                            Modifier.fillMaxWidth(if (i4 == 1) 0.74f else 0.88f)
                                .height(rowSpacing)
                                .clip(RoundedCornerShape(pillRadius))
                                .background(h0.v_2.c(baseColor, 0.13f), rectangle),
                            composer,
                            0,
                        )
                        Box(
                            Modifier.fillMaxWidth(if (i4 == 2) 0.42f else 0.58f)
                                .height(cornerRadius)
                                .clip(RoundedCornerShape(pillRadius))
                                .background(h0.v_2.c(baseColor, 0.08f), rectangle),
                            composer,
                            0,
                        )
                        // Closes the lines column and then the card row. Each loop pass must leave
                        // the node stack as it found it.
                        composer.endNode()
                        composer.endNode()
                    }
                    // Ends the replace group that wraps the loop.
                    composer.endReplaceGroup()
                    // Closes the outer column opened at the start of this branch.
                    composer.endNode()
                }
            }
            14 -> {
                val composer = p0 as Composer
                val f0 = updateChangedFlags(9)
                U0.v_2.Q(capturedState as app.remote.Y0_2, capturedValue as C2.e_2, composer, f0)
            }
            // Confirm button. It is enabled only while the text is not blank, so "" and " " both
            // disable it.
            15 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-981043053)
                    val callback = capturedState as Function1<*, *>
                    // The click action is rebuilt only when the callback changes. The text state
                    // is captured by reference, so the action sees its value at click time.
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    val text = capturedValue as MutableState<String>
                    if (changed || onClick == Composer.Empty) {
                        onClick = SubmitTextAction(callback, text)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // Reading text.value here ties the enabled flag to the text, so a
                    // recomposition updates it as the user types.
                    L.j1_2.l(
                        onClick as Function0<*>, null, !text.value.isBlank(), null, null, null,
                        DialogLabels.confirmLabel, composer, 805306368, 506,
                    )
                }
            }
            16 -> {
                val composer = p0 as Composer
                val f0 = updateChangedFlags(7)
                U0.d_2.q(capturedState as Function0<*>, capturedValue as Function1<*, *>, composer, f0)
            }
            // Removal message. With title "Song" and playlist "Road" it reads "Song will be
            // removed from Road. The original media file will stay on your phone."
            17 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w3.b(
                        "${(capturedState as MediaItem).title} will be removed from ${(capturedValue as Playlist).name}" +
                            ". The original media file will stay on your phone.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            18 -> {
                val composer = p0 as Composer
                val f0 = updateChangedFlags(49)
                U6.h_2.e(capturedState as String, capturedValue as Modifier, composer, f0)
            }
            19 -> {
                val composer = p0 as Composer
                val f0 = updateChangedFlags(1)
                U0.l_2.r(capturedState as h0.H_2, capturedValue as Modifier, composer, f0)
            }
            // Play icon whose description is "Play " plus the item title. The tint switches on
            // highlighted.value between a fixed color and h0.v_2.f.
            20 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = y6.a_2.r()
                    val description = "Play ${(capturedState as MediaItem).title}"
                    val highlighted = capturedValue as MutableState<Boolean>
                    val tint = if (highlighted.value) h0.P_2.d(0xFF042F2EL) else h0.v_2.f
                    // Padding 8.dp is applied before size 22.dp, so the icon keeps its 22.dp size
                    // inside the padding.
                    L.M0_2.a(icon, description, Modifier.padding(8.dp).size(22.dp), tint, composer, 384, 0)
                }
            }
            // Builds a row with an icon, an 8.dp gap, weighted text from capturedState and a
            // dismiss button at the end.
            21 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = Modifier.fillMaxWidth(1.0f).padding(10.dp)
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val icon = l4.a_2.T()
                    val localColors = L.q0_2.a
                    // The icon tint and the text color both read field z of the value consumed
                    // from L.q0_2.a.
                    L.M0_2.a(icon, null, null, (composer.consume(localColors) as L.o0_2).z, composer, 48, 4)
                    w.b_2.b(composer, Modifier.width(8.dp))
                    val weightModifier = with(RowScopeInstance) { Modifier.weight(1.0f, true) }
                    val textColor = (composer.consume(localColors) as L.o0_2).z
                    w3.b(
                        capturedState as String, weightModifier, textColor, 10.sp, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3072, 0, 131056,
                    )
                    composer.startReplaceGroup(2131860761)
                    // The dismiss action is created only on first composition. Later calls reuse
                    // it, even if capturedValue differs.
                    var onClick = composer.rememberedValue()
                    if (onClick == Composer.Empty) {
                        onClick = StateAction(capturedValue as MutableState<*>, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    L.j1_2.i(onClick as Function0<*>, null, false, null, HeaderIcons.dismissIcon, composer, 196614, 30)
                    composer.endNode()
                }
            }
            // Returns true only when p0 equals capturedState and p1 equals capturedValue, using
            // the descriptors' equals. Swapped arguments give false.
            22 -> {
                val first = p0 as DeclarationDescriptor
                val second = p1 as DeclarationDescriptor
                return first == (capturedState as L6.b_2) && second == (capturedValue as L6.b_2)
            }
            // Forwards the captured L.o0_2, AppTypography and content to L.d1_2.a.
            23 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    L.d1_2.a(capturedState as L.o0_2, null, AppTypography, capturedValue as ComposableLambda, composer, 384)
                }
            }
            24 -> {
                val composer = p0 as Composer
                val f0 = updateChangedFlags(49)
                ThemedContent(capturedState as String, capturedValue as ComposableLambda, composer, f0)
            }
            // Calls a on the captured s.g instance, passing the ContextMenuColors as its argument.
            25 -> {
                val composer = p0 as Composer
                val f0 = updateChangedFlags(1)
                (capturedState as s.g).a(capturedValue as ContextMenuColors, composer, f0)
            }
            26 -> {
                val composer = p0 as Composer
                val f0 = updateChangedFlags(385)
                s.m_2.a(capturedState as ContextMenuColors, capturedValue as ComposableLambda, composer, f0)
            }
            // Wraps the state and callback in a composable lambda with D.z0_2 and W.c_2.b, then
            // passes the state and that lambda to s.m_2.a.
            27 -> {
                val composer = p0 as Composer
                if (((p1 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val callback = capturedValue as Function1<*, *>
                    val state = capturedState as ContextMenuColors
                    s.m_2.a(state, W.c_2.b(1156688164, D.z0_2(state, callback), composer), composer, 384)
                }
            }
            // Not composable. p0 is a pointer change and p1 wraps an offset, whose field a is
            // read.
            28 -> {
                val change = p0 as t0.s_2
                val offset = (p1 as g0.c_2).a
                // The change is given to the VelocityTracker before the offset is sent, so the
                // tracker has it by the time the offset goes out.
                U6.h_2.n(capturedState as VelocityTracker, change)
                val channel = (capturedValue as t.P_2).P
                // When channel P is null, the offset is dropped and only the velocity tracking
                // happens.
                if (channel != null) {
                    channel.j(t.w_2(offset))
                }
            }
            else -> {
                // Runs for idx 29 and for any index without its own case. The captured content is
                // invoked with the captured BoxScope as its receiver.
                val composer = p0 as Composer
                if (((p1 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (capturedValue as ComposableLambda).invoke(capturedState as BoxScope, composer, 0)
                }
            }
        }
        // Every branch except 22 reaches this line, so callers receive Unit.
        return Unit
    }
}
