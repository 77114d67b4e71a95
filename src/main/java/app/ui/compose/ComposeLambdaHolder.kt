/*
 * Implements many small composable bodies, modifier factories and layout or span callbacks as one
 * three-argument function object, with the constructor's variant code choosing which body runs on
 * each call. Callers pass the call's own values as p1, p2 and p3: for composable variants p2 is
 * the Composer and p3 the changed-flags integer, while variants 2 and 10 use all three as span or
 * measure inputs. The two captured values f1 and f2 are read-only and cast to whatever the chosen
 * branch expects, so a wrong pairing of variant and captures fails with a cast error at call time.
 * Composable branches keep their remembered objects in composer slots, so each branch must run its
 * remember steps in the same order on every recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import actions.LaunchActions
import androidx.activity.compose.ManagedActivityResultLauncher
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Indication
import app.foundation.IndicationModifier
import app.foundation.rememberUpdatedInstance
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import animation.CoroutineScopes
import brushes.BrushActions
import buttons.ButtonParts
import com.example.domain.model.MediaItem
import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableContents
import content.ContentBuilder
import content.ContentState
import defaulticons.DefaultIcon
import files.FileGroup
import androidx.compose.ui.text.font.TypefaceResult.Immutable as ImmutableTypeface
import icons.IconCache
import coil.compose.SubcomposeAsyncImageScope
import images.AsyncImages
import coil.compose.AsyncImagePainter
import images.ImageState
import images.*
import input.PointerInputs
import kotlin.jvm.internal.Lambda
import labels.OptionLabels
import layouts.ScaleModes
import material.IconViews
import material.MenuItems
import material.TextLambdas
import material.Texts
import media.MediaThumbnail
import nodes.NodeOps
import paragraph.TextIntrinsics
import paths.PathSteps
import platform.EffectLambdas
import runtime.ComposeEffects
import runtime.IconPathBuilder
import runtime.ScopeHolder
import androidx.compose.runtime.MutableIntState
import screens.AppComposables
import screens.OptionSelect
import screens.StatusMappings
import selection.AnimationValueReader
import selection.MagnifierDefaults
import selection.MagnifierFollowEffect
import selection.ParagraphRef
import spans.TypefaceStyleSpan
import stacks.BoxLayouts
import stacks.ColumnLayouts
import stacks.SpacedArrangement
import app.transfer.TransferStatus
import successicons.SuccessIcon
import typefaces.TypefaceTracker
import ui.Alignments
import vectors.VectorBuilder
import warningicons.WarningIcon
import widgets.SettingRows
import runtime.*
import paragraph.*

/**
 * Three-argument lambda that holds several composable bodies and modifier factories;
 * [variant] selects the body and [f1] and [f2] are its captured values.
 */
class ComposeLambdaHolder(@JvmField val f1: Any?, @JvmField val variant: Int, @JvmField val f2: Any?) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Builds the variant 12 holder, which falls into the else branch: the content-building block
    // goes into f1 and the state into f2.
    constructor(state: ContentState, block: Function1<*, *>) : this(block, 12, state)

    // Builds the variant 1 magnifier holder: the modifier factory goes into f1 and the
    // target-position function into f2.
    constructor(position: Function0<*>, block: Function1<*, *>) : this(block, 1, position)

    // Builds the variant 10 layout holder: the visibility predicate goes into f1 and the
    // transition whose target state it tests into f2.
    constructor(block: Function1<*, *>, transition: Transition<*>) : this(block, 10, transition)

    // Returns a Modifier for variants 0, 1 and 11, and Unit for the others. Variant 10 returns
    // whatever scope.layout returns.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot that has never been written; each
        // remember step compares against it by identity.
        val empty = Composer.Empty
        return when (variant) {
            // pointer-input modifier that tracks presses on the captured interaction source
            0 -> {
                // Remembers three things in this order: a coroutine scope, a nullable
                // pressed-state holder and a press handler. A disposable effect keyed on the
                // interaction source sits between the holder and the handler. Changing this order
                // would make later recompositions read the wrong slot.
                val composer = p2 as Composer
                composer.startReplaceGroup(-102778667)
                val rememberedScope = composer.rememberedValue()
                // The scope is created only on first composition from the composer's effect
                // context; after that, the stored holder is reused, so the same coroutine scope
                // lives across recompositions.
                val coroutineScope = ((if (rememberedScope === empty) CoroutineScopes.createCompositionScope(ComposeEffects.effectContext(composer), composer) else rememberedScope) as ScopeHolder).coroutineScope
                var pressedState = composer.rememberedValue()
                if (pressedState === empty) {
                    pressedState = mutableStateOf<Any?>(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(pressedState)
                }
                val pressed = pressedState as MutableState<*>
                // Wraps the f1 callback so the press handler can read the latest callback without
                // having to be rebuilt for a new lambda instance alone.
                val currentCallback = ComposeEffects.rememberUpdatedState(f1 as Function1<*, *>, composer)
                val interactionSource = f2 as MutableInteractionSource
                val sourceChanged = composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // The effect object is rebuilt when the interaction source changes, so the
                // disposable effect then binds the pressed state to the new source.
                if (sourceChanged || disposeEffect === empty) {
                    disposeEffect = EffectLambdas(pressed, 9, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                ComposeEffects.disposableEffect(interactionSource, disposeEffect as Function1<*, *>, composer)
                // Uses non-short-circuiting or so that all three changed checks run on every pass;
                // each check also records its value in the composer.
                val invalid = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(currentCallback)
                var pressHandler = composer.rememberedValue()
                if (invalid || pressHandler === empty) {
                    // The handler takes the scope, the pressed holder, the source and the updated
                    // callback, so it is rebuilt whenever any of the checked inputs is different.
                    pressHandler = PointerPressHandler(coroutineScope, pressed, f2 as MutableInteractionSource, currentCallback, null)
                    composer.updateRememberedValue(pressHandler)
                }
                val modifier = PointerInputs.pointerInput(Modifier, interactionSource, pressHandler as Function2<*, *, *>)
                composer.endReplaceGroup()
                modifier
            }
            // animates the magnifier position towards the derived target offset
            1 -> {
                // Remembers a derived target offset and an Animatable seeded from it, launches a
                // follow effect once, and passes the result to the f1 modifier factory. The
                // factory receives a reader of the animation state, not a fixed offset.
                val composer = p2 as Composer
                composer.startReplaceGroup(759876635)
                var targetState = composer.rememberedValue()
                if (targetState === empty) {
                    // derivedStateOf recomputes only when the states read inside f2 change, so the
                    // follow effect sees a new target only when that position really moves.
                    targetState = derivedStateOf(f2 as Function0<Any?>)
                    composer.updateRememberedValue(targetState)
                }
                val targetOffset = targetState as State<*>
                var animatable = composer.rememberedValue()
                if (animatable === empty) {
                    // The animation starts at the first target value, so there is no jump from an
                    // origin point on first composition.
                    val initial = (targetOffset.value as Offset).packedValue
                    val start = Offset(initial)
                    // The displacement threshold is used as the Animatable's visibility threshold,
                    // so animations settle once they are within that distance of the target.
                    val threshold = MagnifierDefaults.displacementThreshold
                    val thresholdOffset = Offset(threshold)
                    val converter = MagnifierDefaults.offsetConverter
                    animatable = Animatable(start, converter, thresholdOffset)
                    composer.updateRememberedValue(animatable)
                }
                val magnifierAnimatable = animatable as Animatable<*, *>
                val animatableChanged = composer.changedInstance(magnifierAnimatable)
                var followEffect = composer.rememberedValue()
                if (animatableChanged || followEffect === empty) {
                    followEffect = MagnifierFollowEffect(targetOffset, magnifierAnimatable, null)
                    composer.updateRememberedValue(followEffect)
                }
                // Keyed on Unit, the effect is launched once per composition lifetime; it is
                // relaunched only if this group leaves and re-enters composition.
                ComposeEffects.launchedEffect(composer, Unit, followEffect as Function2<*, *, *>)
                val animationState = magnifierAnimatable.internalState
                val stateChanged = composer.changed(animationState)
                var positionReader = composer.rememberedValue()
                // The reader is rebuilt only when the Animatable's internal state object changes,
                // so the modifier keeps one stable function across frames.
                if (stateChanged || positionReader === empty) {
                    positionReader = AnimationValueReader(0, animationState)
                    composer.updateRememberedValue(positionReader)
                }
                val modifier = (f1 as Function1<Any?, *>).invoke(positionReader as Function0<*>) as Modifier
                composer.endReplaceGroup()
                modifier
            }
            // applies the resolved typeface of a span style to a range of the spannable
            2 -> {
                // Called per styled range, with p2 and p3 as the start and end offsets in the
                // Spannable held in f1.
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val fontFamily = spanStyle.fontFamily
                // Missing style fields fall back to defaults: weight Normal, style code 0 and
                // synthesis code 1.
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis?.value ?: 1
                val intrinsics = (f2 as ParagraphRef).value as TextIntrinsics
                // The resolver may return a fixed typeface or one that can still change.
                val result = intrinsics.fontResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A result that is not immutable is wrapped in a new tracker chained to the
                // previous one and stored back on the intrinsics, so every tracker created for
                // this paragraph stays reachable from there. The span uses the tracker's current
                // typeface.
                if (result !is ImmutableTypeface) {
                    val previous = intrinsics.typefaceTracker
                    val tracker = TypefaceTracker(result, previous)
                    intrinsics.typefaceTracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                val span = TypefaceStyleSpan(typeface, 1)
                (f1 as Spannable).setSpan(span, start, end, 33)
                Unit
            }
            // label of the button that expands or collapses the file list
            3 -> {
                // Shows the expand label only when it must be drawn. When the changed flags match
                // the no-change pattern and the composer can skip, the whole body is skipped.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label depends on the expanded state in f2. When that state is true the
                    // text is "Show less"; otherwise a group of 5 files gives "View all 5 files".
                    Texts.text(if ((f2 as MutableState<*>).value as Boolean) "Show less"
                            else "View all " + (f1 as FileGroup).files.size + " files", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                Unit
            }
            // menu item that starts the captured launcher
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val launcher = f1 as ManagedActivityResultLauncher<*, *>
                    // The click action wraps the activity result launcher from f1, and the item's
                    // label content reads the label state in f2.
                    val onClick = LaunchActions(launcher, 3)
                    val labelState = f2 as MutableState<*>
                    MenuItems.item(onClick, ComposableContents.rememberContent(945422796, TextLambdas(labelState, 24), composer), null, false, AppComposables.menuIcon, null,
                            null, null, null, composer, 24624)
                }
                Unit
            }
            // selectable menu item for one option
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selection = f2 as MutableState<*>
                    // The item is marked selected when the stored selection string equals this
                    // option. A null selection leaves every option unselected.
                    val current = selection.value as String?
                    val option = f1 as String
                    val selected = current == option
                    composer.startReplaceGroup(-90748261)
                    val optionChanged = composer.changed(option)
                    var onSelect = composer.rememberedValue()
                    // The select action is rebuilt only when the option string changes. The
                    // selection state in f2 is captured once with it.
                    if (optionChanged || onSelect === empty) {
                        onSelect = OptionSelect(option, selection, 0)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as Function0<*>
                    composer.endReplaceGroup()
                    MenuItems.selectableItem(selected, onClick, ComposableContents.rememberContent(-1265740941, OptionLabels(option, 6), composer), null, false, null, null, null,
                            null, null, composer, 384, 4088)
                }
                Unit
            }
            // zoom percentage label with a viewport preview once zoomed beyond 1.2x
            6 -> {
                // Emits a column node by hand, following the steps a Layout call performs: create
                // or reuse the node, then set the measure policy, the composition locals, the key
                // hash and the modifier. The matching endNode at the end of the branch closes it,
                // so every start must be paired with an end.
                val composer = p2 as Composer
                val columnAlignment = Alignments.columnAlignment
                val spacing = 6.dp
                val measurePolicy = ColumnLayouts.measurePolicy(SpacedArrangement(spacing), columnAlignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val columnModifier = composer.materializeModifier(Modifier)
                val factory = NodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                ComposeEffects.updateNode(composer, measurePolicy, setMeasurePolicy)
                val setLocals = NodeOps.setCompositionLocals
                ComposeEffects.updateNode(composer, locals, setLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written only on insert or when the stored hash differs, which
                // avoids a node update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeEffects.updateNode(composer, columnModifier, setModifier)
                val zoom = f1 as MutableFloatState
                // The zoom factor is shown as a whole percentage. For example, 1.5 gives "150%"
                // and 1.234 gives "123%", because toInt drops the fraction.
                val percentText = "" + (zoom.floatValue * 100).toInt() + "%"
                val white = Color.White
                val fontSize = 11.sp
                val weight = FontWeight.SemiBold
                val black = Color.Black
                Texts.text(percentText, Modifier.background(black.copy(alpha = 0.62f), RoundedCornerShape(spacing)).padding(horizontal = 7.dp, vertical = 4.dp), white, fontSize, null, weight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 200064, 0, 131024)
                // A replace group wraps the optional preview so the node structure stays
                // consistent whether the preview is present or not.
                composer.startReplaceGroup(-320350980)
                // The preview frame appears only above 1.2x zoom, so a zoom of exactly 1.2 shows
                // the label alone.
                if (zoom.floatValue > 1.2f) {
                    val frameModifier = Modifier.size(92.dp, 62.dp).clip(RoundedCornerShape(spacing)).background(black.copy(alpha = 0.72f), RectangleShape)
                    val borderWidth = 1.dp
                    val framed = frameModifier.border(borderWidth, white.copy(alpha = 0.28f), RoundedCornerShape(spacing))
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materializeModifier(framed)
                    // The inner box node goes through the same create-or-reuse and update sequence
                    // as the column. Its endNode comes before the replace group ends.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeEffects.updateNode(composer, boxPolicy, setMeasurePolicy)
                    ComposeEffects.updateNode(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        composer.updateRememberedValue(boxKeyHash)
                        composer.apply(boxKeyHash, setKeyHash)
                    }
                    ComposeEffects.updateNode(composer, boxModifier, setModifier)
                    val boxScope = BoxScopeInstance
                    val scaleMode = ScaleModes.thumbnail
                    val thumbnailModifier = Modifier.fillMaxSize().alpha(0.72f)
                    val placeholder = AppComposables.thumbnailPlaceholder
                    // Draws the media item from f2 faintly at 0.72 alpha across the whole frame,
                    // behind the outline.
                    MediaThumbnail.show(f2 as MediaItem, thumbnailModifier, scaleMode, placeholder, composer, 3504, 0)
                    // outline of the visible part of the image, sized by the inverse zoom
                    BoxLayouts.box(with(boxScope) { Modifier.align(Alignments.overlayAlignment) }
                            .fillMaxWidth((1.0f / zoom.floatValue).coerceIn(0.18f, 1.0f))
                            .fillMaxHeight((1.0f / zoom.floatValue).coerceIn(0.18f, 1.0f))
                            .border(borderWidth, Color(4294914392L), RoundedCornerShape(2.dp)), composer, 0)
                    // Closes the preview box node opened above.
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // Closes the column node opened at the start of this branch.
                composer.endNode()
                Unit
            }
            // brush size row with a cached line-weight icon
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The line-weight vector is built only the first time and stored in a shared
                    // cache, so later rows reuse the same image.
                    var icon = IconCache.lineWeight
                    if (icon == null) {
                        // Draws four full-width horizontal bars on a 24 by 24 canvas, with heights
                        // 1, 2, 3 and 4 units going upward.
                        val builder = VectorBuilder("Filled.LineWeight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val black = Color.Black
                        val fill = SolidColor(black)
                        val path = IconPathBuilder(2)
                        path.moveTo(3.0f, 17.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineTo(17.0f)
                        path.close()
                        path.moveTo(3.0f, 20.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.verticalLineToRelative(-1.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineTo(20.0f)
                        path.close()
                        PathSteps.moveAndDraw(path, 3.0f, 13.0f, 18.0f, -3.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineTo(13.0f)
                        path.close()
                        path.moveTo(3.0f, 4.0f)
                        path.verticalLineToRelative(4.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.verticalLineTo(4.0f)
                        path.horizontalLineTo(3.0f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, 0, fill)
                        icon = builder.build()
                        IconCache.lineWeight = icon
                    }
                    val brushSize = f1 as MutableFloatState
                    // Shows the brush size times 1000 as a whole number; for example, 0.025 gives
                    // "Brush 25".
                    val label = "Brush " + (brushSize.floatValue * 1000).toInt()
                    composer.startReplaceGroup(-1499600735)
                    var onClick = composer.rememberedValue()
                    // The click action is remembered without keys, so it keeps the size and int
                    // states captured on first composition even if f1 or f2 change later.
                    if (onClick === empty) {
                        val holder = f2 as MutableIntState
                        onClick = BrushActions(brushSize, 23, holder)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    SettingRows.row(384, composer, label, icon, action)
                }
                Unit
            }
            // status icon and label inside an outlined button
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null status maps to -1, and the others map through the ordinal lookup
                    // table. Index 1 picks the success icon, 2 or 3 the warning icon, and any
                    // other index the default icon.
                    val status = f1 as TransferStatus?
                    val statusIndex: Int
                    if (status == null) {
                        statusIndex = -1
                    } else {
                        statusIndex = StatusMappings.statusIndex[status.ordinal]
                    }
                    IconViews.icon(if (statusIndex != 1) (if (statusIndex != 2 && statusIndex != 3) DefaultIcon.get() else WarningIcon.get()) else SuccessIcon.get(), null,
                            Modifier.size(15.dp), 0L, composer, 432, 8)
                    val labelSize = ButtonParts.gapThenLabelSize(Modifier, 6, composer, 10)
                    val weight = FontWeight.SemiBold
                    // The button text takes its size from the gap-and-label helper and uses
                    // SemiBold weight.
                    Texts.text(f2 as String, null, 0L, labelSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                            199680, 3120, 120790)
                }
                Unit
            }
            // async image content chosen by the painter's load state
            9 -> {
                val scope = p1 as SubcomposeAsyncImageScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller left the scope's changed bits unset, they are worked out here: 4
                // if the scope changed and 2 if not. This lets the skip test below rely on them.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = scope.painter.state.value as ImageState
                    // A loading state draws the f1 slot and an error state draws the f2 slot. Both
                    // receive the scope's changed bits plus a fixed flag.
                    if (state is AsyncImagePainter.State.Loading) {
                        composer.startReplaceableGroup(-418307549)
                        (f1 as ComposableLambda).invoke(scope, state, composer, changed and 0xe or 0x40)
                        composer.endReplaceableGroup()
                    } else {
                        if (state is AsyncImagePainter.State.Success) {
                            composer.startReplaceableGroup(-418307455)
                            // A success state opens an empty group and then falls through to the
                            // default image content below.
                            composer.endReplaceableGroup()
                        } else {
                            if (state is AsyncImagePainter.State.Error) {
                                composer.startReplaceableGroup(-418307363)
                                (f2 as ComposableLambda).invoke(scope, state, composer, changed and 0xe or 0x40)
                                composer.endReplaceableGroup()
                                // Returns early so an error state draws only the f2 slot and not
                                // the default image content.
                                return Unit
                            }
                            if (state is AsyncImagePainter.State.Empty) {
                                composer.startReplaceableGroup(-418307275)
                                composer.endReplaceableGroup()
                            } else {
                                composer.startReplaceableGroup(-418307215)
                                composer.endReplaceableGroup()
                            }
                        }
                        // Reached for success, empty and any other state; it draws the painter
                        // through the default content.
                        AsyncImages.content(scope, null, null, null, null, null, 0.0f, composer, changed and 0xe)
                    }
                }
                Unit
            }
            // layout that reports zero size while looking ahead if the target state is rejected
            10 -> {
                val scope = p1 as MeasureScope
                // The child is always measured with the incoming constraints, even when the
                // reported size will be zero.
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                val size: Long
                // Only during lookahead can the size be zeroed, and only when the f1 predicate
                // rejects the transition's target state. The normal pass always reports the
                // measured size.
                if (scope.isLookingAhead) {
                    val target = (f2 as Transition<*>).targetState
                    if (!((f1 as Function1<Any?, *>).invoke(target) as Boolean)) {
                        size = 0L
                    } else {
                        size = IntSize(placeable.width, placeable.height).packedValue
                    }
                } else {
                    size = IntSize(placeable.width, placeable.height).packedValue
                }
                // The packed size holds the width in the high 32 bits and the height in the low
                // 32. For example, a 200 by 50 child packs to (200 shl 32) or 50, which unpacks
                // back to 200 and 50, while a rejected target gives 0 and 0.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                // The child is still placed even when the layout reports zero size.
                val placement = PlaceableLambdas(placeable, 7)
                scope.layout(width, height, emptyMap(), placement)
            }
            // indication modifier for the captured interaction source
            11 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(-353972293)
                // Gets an indication instance tied to the interaction source and kept up to date
                // across recompositions.
                val instance = (f1 as Indication).rememberUpdatedInstance(f2 as InteractionSource, composer)
                val instanceChanged = composer.changed(instance)
                var modifier = composer.rememberedValue()
                // A new modifier is created only when the instance changes, so the same modifier
                // object is returned otherwise.
                if (instanceChanged || modifier === empty) {
                    modifier = IndicationModifier(instance)
                    composer.updateRememberedValue(modifier)
                }
                val indicationModifier = modifier as IndicationModifier
                composer.endReplaceGroup()
                indicationModifier
            }
            // rebuilds the remembered content list and renders it
            else -> {
                val composer = p2 as Composer
                // This variant skips on a different flag mask from the other composable bodies.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var builder = composer.rememberedValue()
                    if (builder === empty) {
                        builder = ContentBuilder()
                        composer.updateRememberedValue(builder)
                    }
                    val contentBuilder = builder as ContentBuilder
                    // Clearing before f1 runs makes each recomposition rebuild the list from
                    // empty. Without it, items from earlier passes would pile up.
                    contentBuilder.items.clear()
                    (f1 as Function1<Any?, *>).invoke(contentBuilder)
                    // Renders the rebuilt items with the state from f2.
                    contentBuilder.render(f2 as ContentState, composer, 0)
                }
                Unit
            }
        }
    }
}
