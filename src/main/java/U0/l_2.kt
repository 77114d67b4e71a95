@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: androidx.compose.ui.geometry.SizeKt (n = Size(width, height)) and
// androidx.compose.ui.unit.IntOffsetKt (f = IntOffset(x, y)), both as packed Longs, merged with
// app code (F = a position as text, V = a toast, O = is a TV, z = compare two coordinates).
package U0

import w.uncheckedCast
import w.callComposable
import androidx.compose.foundation.background
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.widget.Toast
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset

object l_2 {
    /** App code R8 put here: a media type's icon in [color] (MultiContentLambda's last kind), as MediaUiUtils.showTypeIcon. */
    @JvmStatic
    fun k(type: com.example.domain.model.MediaType?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.util.MediaUiUtils.showTypeIcon(type, color, composer, changed)

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, ...), the content in its compiled form; null takes the default. */
    @JvmStatic
    fun h(
        modifier: androidx.compose.ui.Modifier?, state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        verticalAlignment: androidx.compose.ui.Alignment.Vertical?, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        reverseLayout: Boolean, content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composer.callComposable {
        androidx.compose.foundation.lazy.LazyRow(
            modifier ?: androidx.compose.ui.Modifier, state ?: androidx.compose.foundation.lazy.rememberLazyListState(), contentPadding,
            reverseLayout, arrangement, verticalAlignment ?: androidx.compose.ui.Alignment.Top,
            flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(), true,
            content.uncheckedCast<androidx.compose.foundation.lazy.LazyListScope.() -> Unit>(),
        )
    }

    /** Canvas(modifier, onDraw), the draw block in its compiled form. */
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, onDraw: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.callComposable { androidx.compose.foundation.Canvas(modifier, onDraw.uncheckedCast()) }

    /** A media item's picture over [modifier] (MediaUiUtils.MediaPoster), [placeholder] until it is read. */
    @JvmStatic
    fun j(
        item: com.example.domain.model.MediaItem, modifier: androidx.compose.ui.Modifier, contentScale: androidx.compose.ui.layout.ContentScale?,
        placeholder: Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = app.compose.util.MediaUiUtils.MediaPoster(item, modifier, contentScale, placeholder.uncheckedCast(), composer, changed, mask)

    @JvmStatic
    fun n(width: Float, height: Float): Long = Size(width, height).packedValue

    @JvmStatic
    fun f(x: Int, y: Int): Long = IntOffset(x, y).packedValue

    // App code R8 moved here.

    // A playback position in milliseconds as "m:ss", or "h:mm:ss" from one hour on.
    @JvmStatic
    fun F(positionMs: Long): String {
        val totalSeconds = positionMs.coerceAtLeast(0L) / 1_000L
        val hours = totalSeconds / 3_600L
        val minutes = totalSeconds % 3_600L / 60L
        val seconds = totalSeconds % 60L
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
    }

    // Shows a short toast.
    @JvmStatic
    fun V(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // SetupDismissAction's mode 0 calls this after clearing its state. No piece in the tree uses
    // that mode, and the code R8 moved here under S is not in the tree: it is not made up here.
    @JvmStatic
    fun S(context: Context): Unit = throw UnsupportedOperationException("U0.l_2.S is not in the first commit's tree")

    // True on a TV: a television UI mode or the leanback feature.
    @JvmStatic
    fun O(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION ||
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

    // compareValues for two coordinates.
    @JvmStatic
    fun z(a: Float, b: Float): Int = a.compareTo(b)

    /** App code R8 moved here: r = a box filled with a gradient (its restart is ScreenContentLambda kind 19). */
    @JvmStatic
    fun r(gradient: h0.H_2, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        val group = composer.startRestartGroup(-1412000119)
        group.callComposable { androidx.compose.foundation.layout.Box(modifier.background(gradient)) }
        group.endRestartGroup()?.updateScope { next, _ -> app.dispatch.ScreenContentLambda(gradient, 19, modifier).invoke(next, 1) }
    }
}
