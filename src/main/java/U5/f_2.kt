@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// R8 holder: androidx.compose.ui.draw.ClipKt (L0 = Modifier.clip(shape), M0 = Modifier.clipToBounds)
// and androidx.customview.poolingcontainer's listener holder of a view (d1), merged with app code
// (a1 = the Activity a Context wraps, or null; m0 and i0 read states). The holder (package-private in
// the library) is reached only by R8 copies of library code; a = its listeners.
package U5

import w.callComposable
import w.uncheckedCast
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Search
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.PoolingContainerListenerHolder
import androidx.customview.poolingcontainer.poolingContainerListenerHolder

object f_2 {
    /** A text layer or sticker over the photo editor's preview (app code: LayerBox). */
    @JvmStatic
    fun t0(
        selected: Boolean, x: Float, y: Float, scale: Float, angle: Float, size: Long, onSelect: Function0<*>, onRemove: Function0<*>,
        onDeselect: Function0<*>, onTransform: Function3<*, *, *, *>, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composer.callComposable {
        app.media.ui2.LayerBox(
            selected, x, y, scale, angle, size, { onSelect() }, { onRemove() }, { onDeselect() }, onTransform,
            content.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>(),
        )
    }

    /** The photo editor preview's colour filter (app code: previewColorFilter). */
    @JvmStatic
    fun D0(brightness: Float, contrast: Float, saturation: Float, warmth: Float, filter: String?, strength: Float) =
        app.media.ui2.previewColorFilter(brightness, contrast, saturation, warmth, filter, strength)

    /** The editor's labelled tool button (ComposeLambda kind 7: the export quality). */
    @JvmStatic
    fun V(changed: Int, composer: androidx.compose.runtime.Composer, label: String, icon: androidx.compose.ui.graphics.vector.ImageVector, onClick: Function0<*>) =
        app.tools.ToolsKt.toolButton(changed, composer, label, icon) { onClick() }

    @JvmStatic
    fun L0(modifier: Modifier, shape: Shape?): Modifier = modifier.clip(shape!!)

    @JvmStatic
    fun M0(modifier: Modifier): Modifier = modifier.clipToBounds()

    @JvmStatic
    fun d1(view: View): PoolingHolder = PoolingHolder(view.poolingContainerListenerHolder)

    @JvmStatic
    fun a1(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    // App code R8 moved here: m0 = read a Boolean state, i0 = read an IntSize state (as its packed Long).
    @JvmStatic
    fun m0(state: State<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun i0(state: State<*>): Long = (state.value as IntSize).packedValue

    // App code R8 moved here, known only from their restart lambdas (ContentLambda kinds 9 and 12):
    // N = an empty list's notice (its icon, title and message), c = a search field over [query].
    @JvmStatic
    fun N(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, message: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.callComposable {
            androidx.compose.foundation.layout.Column(
                Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            ) {
                androidx.compose.material3.Icon(icon, contentDescription = null, modifier = Modifier.size(48.dp))
                androidx.compose.material3.Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                androidx.compose.material3.Text(message)
            }
        }

    @JvmStatic
    fun c(query: String, onQueryChange: Function1<*, *>, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.callComposable {
            androidx.compose.material3.OutlinedTextField(
                value = query, onValueChange = onQueryChange.uncheckedCast<(String) -> Unit>(), modifier = modifier, singleLine = true,
                placeholder = { androidx.compose.material3.Text("Search") },
                leadingIcon = { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Search, contentDescription = null) },
            )
        }

    /** App code R8 put here: MediaLabelContent's chip label (variant 9). */
    @JvmStatic
    fun R(label: String, composer: androidx.compose.runtime.Composer, changed: Int) = composer.callComposable { app.media.ui2.ChipLabel(label) }
}

/** The view's listener holder as R8's copies see it: a = its listeners, from which they only remove one. */
class PoolingHolder(holder: PoolingContainerListenerHolder) {
    @JvmField val a = PoolingListeners(holder)
}

class PoolingListeners(private val holder: PoolingContainerListenerHolder) {
    fun remove(listener: PoolingContainerListener): Boolean {
        holder.removeListener(listener)
        return true
    }
}
