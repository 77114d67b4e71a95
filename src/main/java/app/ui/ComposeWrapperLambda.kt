/*
 * Captures the arguments of a card, a screen layout or one of two image calls and replays that
 * call with a composer. Each constructor puts its arguments into the five generic slots and the
 * two int fields in its own order, and invoke unpacks them by caseId. The image-loading case has
 * one argument more than there are slots. Its listener is therefore kept in the separate
 * loadListener field, which only that constructor sets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.image.imageWithStates
import app.image.loadedImage
import coil.ImageLoader
import app.layout.ContentFit
import app.loading.LoadListener

/**
 * Repete a chamada de cartão, de layout de tela ou de imagem escolhida por [caseId].
 */
class ComposeWrapperLambda private constructor(
    val caseId: Int,
    val flags: Int,
    val content: ComposableLambda,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    private var loadListener: LoadListener? = null

    /**
     * Screen layout, case 1. The position is stored in the flags field, so invoke passes flags as
     * the first layout argument and builds the mask from changedFlags instead.
     */
    constructor(
        position: Int,
        content: ComposableLambda,
        leading: ComposableLambda,
        trailing: ComposableLambda,
        overlay: ComposableLambda,
        insets: WindowInsets,
        extraContent: ComposableLambda,
        changedFlags: Int,
    ) : this(1, position, content, leading, trailing, overlay, insets, extraContent, changedFlags)

    /**
     * Card, case 0. Flags is the changed mask, and changedFlags is handed to cardContainer without
     * passing through updateChangedFlags.
     */
    constructor(
        modifier: Modifier,
        shape: Shape,
        colors: SurfaceColorSet,
        elevation: ElevationLevels,
        border: BorderStroke?,
        content: ComposableLambda,
        flags: Int,
        changedFlags: Int,
    ) : this(0, flags, content, modifier, shape, colors, elevation, border, changedFlags)

    /**
     * Image with states, case 2. The model sits in second and the modifier in first, and invoke
     * swaps them back into the call's order.
     */
    constructor(
        model: Any?,
        contentDescription: String,
        modifier: Modifier,
        content: ComposableLambda,
        secondaryContent: ComposableLambda,
        fit: ContentFit,
        flags: Int,
        changedFlags: Int,
    ) : this(2, flags, content, modifier, model, contentDescription, secondaryContent, fit, changedFlags)

    constructor(
        model: Any?,
        contentDescription: String,
        loader: ImageLoader,
        modifier: Modifier,
        listener: LoadListener?,
        fit: ContentFit,
        content: ComposableLambda,
        flags: Int,
        changedFlags: Int,
    ) : this(3, flags, content, modifier, model, contentDescription, loader, fit, changedFlags) {
        // This is the only field not fixed by the primary constructor; every other case leaves it
        // null.
        this.loadListener = listener
    }

    override fun invoke(invoke: Composer, composer: Int) {
        when (caseId) {
            0 -> {
                val value = updateChangedFlags(flags or 1)
                cardContainer(first as Modifier, second as Shape, third as SurfaceColorSet, fourth as ElevationLevels, fifth as BorderStroke?, content, invoke, value, changedFlags)
            }
            1 -> {
                val value = updateChangedFlags(changedFlags or 1)
                screenLayout(flags, content, first as ComposableLambda, second as ComposableLambda, third as ComposableLambda, fourth as WindowInsets, fifth as ComposableLambda, invoke, value)
            }
            2 -> {
                val value = updateChangedFlags(flags or 1)
                // In both image cases the second mask goes through updateChangedFlags without its
                // lowest bit being set; only the first mask gets or 1.
                val defaults = updateChangedFlags(changedFlags)
                imageWithStates(second, third as String, first as Modifier, content, fourth as ComposableLambda, fifth as ContentFit, invoke, value, defaults)
            }
            else -> {
                val value = updateChangedFlags(flags or 1)
                val defaults = updateChangedFlags(changedFlags)
                loadedImage(second, third as String, fourth as ImageLoader, first as Modifier, loadListener, fifth as ContentFit, content, invoke, value, defaults)
            }
        }
    }
}
