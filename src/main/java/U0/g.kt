/*
 * Static adapters that take Compose values in raw form and pass them to the library: a Dp as its
 * Float, a Color, Offset or Size as its packed Long, and composable lambdas as untyped objects.
 * The composable entry points take an explicit Composer and run their body through callComposable,
 * so the caller has to supply the composer and change flags. k is the only method here that opens
 * its own restart group. It registers a MediaPageContent restart so its label can recompose on its
 * own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: androidx.compose.foundation.BorderKt (p = Modifier.border(width, color, shape), with Dp
// and Color raw), androidx.compose.ui.geometry.RectKt (e = Rect(offset, size) from packed Longs) and
// androidx.compose.animation.AnimatedContentKt (a = AnimatedContent) and lazy.layout's
// LazyLayoutBeyondBoundsModifierLocalKt (F = Modifier.lazyLayoutBeyondBoundsModifier), merged with app code
// (l = the message popup, in MessagePopup.kt; g = the home's featured card,
// app.media.ui2.ComposeHelpers.renderFeaturedBanner).
package U0

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import w.callComposable
import w.isDefault
import w.uncheckedCast
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object g {
    /**
     * The width is read as dp, so 2f gives a 2.dp border. The colour's bits are reinterpreted
     * through toULong, not converted. A null shape throws at the !!.
     */
    @JvmStatic
    fun p(modifier: Modifier, width: Float, color: Long, shape: Shape?): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape!!)

    /**
     * Widens to Float, so width 1 draws the same border as 1f.
     */
    @JvmStatic
    fun p(modifier: Modifier, width: Int, color: Long, shape: Shape?): Modifier = p(modifier, width.toFloat(), color, shape)

    /**
     * Both Longs are unpacked. The offset is the top-left corner and the size is added to it, so
     * offset (10, 20) with size (30, 40) gives left 10, top 20, right 40, bottom 60.
     */
    @JvmStatic
    fun e(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content); bit i of defaults marks parameter i as left out.
     */
    @JvmStatic
    fun a(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: Any?,
        contentAlignment: Alignment?,
        label: String?,
        contentKey: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The cast is not checked here, so content must really be a composable lambda on
        // AnimatedContentScope that takes the state.
        val body = content.uncheckedCast<@Composable AnimatedContentScope.(Any?) -> Unit>()
        composer.callComposable {
            // Two calls are needed because the library's default transition is used only when the
            // argument is left out entirely. A set bit 2 or a null spec takes this first branch.
            if (defaults.isDefault(2) || transitionSpec == null) {
                // For every other parameter, a set bit or a null value picks the value shown. For
                // example, defaults with bits 1 and 5 set gives a plain Modifier and keys each
                // state by itself.
                AnimatedContent(
                    targetState = targetState,
                    modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
                    contentAlignment = if (defaults.isDefault(3) || contentAlignment == null) Alignment.TopStart else contentAlignment,
                    label = if (defaults.isDefault(4) || label == null) "AnimatedContent" else label,
                    contentKey = if (defaults.isDefault(5) || contentKey == null) { state -> state } else contentKey.uncheckedCast(),
                    content = body,
                )
            } else AnimatedContent(
                targetState = targetState,
                modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
                transitionSpec = transitionSpec.uncheckedCast<AnimatedContentTransitionScope<Any?>.() -> ContentTransform>(),
                contentAlignment = if (defaults.isDefault(3) || contentAlignment == null) Alignment.TopStart else contentAlignment,
                label = if (defaults.isDefault(4) || label == null) "AnimatedContent" else label,
                contentKey = if (defaults.isDefault(5) || contentKey == null) { state -> state } else contentKey.uncheckedCast(),
                content = body,
            )
        }
    }

    /**
     * androidx.compose.foundation.lazy.layout's Modifier.lazyLayoutBeyondBoundsModifier(state,
     * beyondBoundsInfo, reverseLayout = false, layoutDirection, orientation, enabled).
     */
    @JvmStatic
    fun F(
        modifier: Modifier,
        state: Any,
        beyondBoundsInfo: Any,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        orientation: androidx.compose.foundation.gestures.Orientation,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
    ): Modifier = composer.callComposable {
        // Layout is never reversed here. A state or info of another type fails the as casts with a
        // ClassCastException.
        modifier.lazyLayoutBeyondBoundsModifier(
            state as androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState,
            beyondBoundsInfo as androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo,
            false,
            layoutDirection,
            orientation,
            enabled,
        )
    }

    /** The home's featured card: app.media.ui2.ComposeHelpers.renderFeaturedBanner. */
    @JvmStatic
    fun g(
        item: com.example.domain.model.MediaItem,
        tvConnected: Boolean,
        title: String,
        movies: Int,
        videos: Int,
        favorites: Int,
        music: Int,
        accentColor: Long,
        compact: Boolean,
        onSelect: () -> Unit,
        onLibrary: () -> Unit,
        onRemote: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = app.media.ui2.ComposeHelpers.renderFeaturedBanner(
        item, tvConnected, title, movies, videos, favorites, music, accentColor, compact, onSelect, onLibrary, onRemote, modifier, composer, changed,
    )

    /**
     * App code R8 moved here (its restart lambda is MediaPageContent kind 2): the name of a media
     * type as a label, Video, Music or Photo (media.MediaTypeLabel hands on to it).
     */
    @JvmStatic
    fun k(type: com.example.domain.model.MediaType, composer: Composer, changed: Int) {
        // This start must be matched by the endRestartGroup call below, or the composer's groups
        // go out of balance.
        val restart = composer.startRestartGroup(-1331787437)
        // The when is used as a value, so it must cover every MediaType constant. A new constant
        // stops this from compiling until it gets a label.
        val label = when (type) {
            com.example.domain.model.MediaType.VIDEO -> "Video"
            com.example.domain.model.MediaType.AUDIO -> "Music"
            com.example.domain.model.MediaType.IMAGE -> "Photo"
        }
        restart.callComposable { androidx.compose.material3.Text(label) }
        // endRestartGroup gives null when nothing needs a restart. Otherwise MediaPageContent with
        // kind 2, changed and the type is registered to redraw this label.
        restart.endRestartGroup()?.updateScope(ui.pager.MediaPageContent(changed, 2, type).uncheckedCast<(androidx.compose.runtime.Composer, Int) -> Unit>())
    }
}
