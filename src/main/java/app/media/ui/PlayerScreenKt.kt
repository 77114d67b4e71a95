// The R8 file facade PlayerScreenKt, merged with library helpers: its library members are
// androidx.compose.ui.util.MathHelpersKt.lerp and androidx.compose.ui.draw.ClipKt.clip (called as clip,
// L0 and withShadow); the package's top-level imports clip and withShadow are the same Modifier.clip,
// getPlaylistAddIcon is Icons.AutoMirrored.Filled.PlaylistAdd. The player composables and state
// helpers of the facade are the app's own code.
package app.media.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.draw.clip as clipTo
import androidx.compose.ui.util.lerp as lerpFloat

object PlayerScreenKt {
    /** lerp(start, stop, fraction). */
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = lerpFloat(start, stop, fraction)

    /** Modifier.clip(shape). */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clipTo(shape)

    /** Modifier.clip(shape) under its R8 name. */
    @JvmStatic fun L0(modifier: Modifier, shape: Shape): Modifier = modifier.clipTo(shape)

    /** Modifier.clip(shape) under the name withShadow. */
    @JvmStatic fun withShadow(modifier: Modifier, shape: Shape): Modifier = modifier.clipTo(shape)
}

/** Modifier.clip(shape). */
fun Modifier.clip(shape: Shape): Modifier = clipTo(shape)

/** Modifier.clip(shape) under the name withShadow (a clip before the background). */
fun Modifier.withShadow(shape: Shape): Modifier = clipTo(shape)

/** "Playlist is empty" (add to playlist). */
fun getPlaylistAddIcon(): ImageVector = Icons.AutoMirrored.Filled.PlaylistAdd
