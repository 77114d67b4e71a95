// The R8-merged bin LibraryUi: the library and playlists routes (the app's own screens) and library
// members: androidx.compose.ui.geometry.Offset packing (offset, packFloats, as U0.d_2.b), kotlin's
// buildList builder end (build = CollectionsKt.build) and listOf(element) (singletonListOf, as
// U0.d_2.f0), kotlin-reflect's StorageKt.getValue of a NotNullLazyValue delegate (readProperty) and the
// androidx.compose.material.icons getter Icons.Filled.PlayArrow (start).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.remote.MediaViewModel
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageKt
import w.callComposable
import w.rawColor

/** The library and playlists routes, reached by name from the phone shell's route switch. */
object LibraryUi {
    /** Offset(x, y) as its packed Long. */
    @JvmStatic fun offset(x: Float, y: Float): Long = U0.d_2.b(x, y)

    /** Offset(x, y) as its packed Long (a drag position). */
    @JvmStatic fun packFloats(x: Float, y: Float): Long = U0.d_2.b(x, y)

    /** The end of buildList: the builder as a read-only list. */
    @JvmStatic fun <E> build(builder: MutableList<E>): List<E> = kotlin.collections.build(builder)

    /** listOf(element). */
    @JvmStatic fun <T> singletonListOf(element: T): List<T> = U0.d_2.f0(element)

    /** A `by` delegate of kotlin-reflect's storage read for property (R8 dropped the unused thisRef). */
    @JvmStatic fun <T> readProperty(value: NotNullLazyValue<T>, property: KProperty<*>): T = StorageKt.getValue(value, null, property)

    /** "Start slider". */
    @JvmStatic fun start(): ImageVector = Icons.Filled.PlayArrow

    /**
     * The library route: categories, sort, search in pages, grid or list, selection, playlists,
     * delete; it runs through its restart lambda (CastScreenLambda variant 2).
     */
    @Composable
    fun LibraryScreen(viewModel: MediaViewModel, accentColor: Long) =
        app.transfer.CastScreenLambda(viewModel, accentColor, 2).invoke(androidx.compose.runtime.currentComposer, 0)

    /**
     * The playlists route: the selected playlist's tracks (or the playlists to choose from),
     * through its restart lambda (CastScreenLambda variant 3).
     */
    @Composable
    fun PlaylistsScreen(viewModel: MediaViewModel, accentColor: Long) =
        app.transfer.CastScreenLambda(viewModel, accentColor, 3).invoke(androidx.compose.runtime.currentComposer, 0)

    // ---- library ----

    /** LibraryScreen as its restart lambda (CastScreenLambda variant 2) calls it. */
    @JvmStatic
    fun Library(viewModel: MediaViewModel, accentColor: Long, composer: Composer, changed: Int) =
        composer.callComposable { LibraryRoute(viewModel, accentColor) }

    /** PlaylistsScreen as its restart lambda (CastScreenLambda variants 3 and 4) calls it. */
    @JvmStatic
    fun LibraryItems(viewModel: MediaViewModel, accentColor: Long, composer: Composer, changed: Int) =
        composer.callComposable { PlaylistsRoute(viewModel, accentColor) }

    /** Opens or closes a menu (the sort menu's items close it). */
    @JvmStatic
    fun setExpanded(state: MutableState<*>, expanded: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = expanded
    }

    /** Shows or hides a dialog. */
    @JvmStatic
    fun setVisible(state: MutableState<*>, visible: Boolean) = setExpanded(state, visible)

    /** The selection chip (app.compose.util.ActionChip) as its restart lambda (ItemBindingLambda) calls it. */
    @JvmStatic
    fun ActionChip(
        label: String,
        icon: ImageVector,
        enabled: Boolean,
        tint: Long,
        containerColor: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.callComposable { app.compose.util.ActionChip(label, icon, enabled, rawColor(tint), rawColor(containerColor), onClick) }

    /**
     * A labelled slider (PlayerControlsComposable is its restart): [icon] in [color], [title] and the
     * value's text [valueText], over a slider in [valueRange] ([color] on [trackColor]) that hands
     * each change to [onValueChange] and the end of a drag to [onValueChangeFinished]; [trailing]
     * under it. [default] is the `$default` mask.
     */
    @JvmStatic
    fun SliderWithLabel(
        title: String,
        icon: ImageVector,
        value: Float,
        valueText: String,
        enabled: Boolean,
        color: Long,
        trackColor: Long,
        onValueChange: (Float) -> Unit,
        onValueChangeFinished: () -> Unit,
        valueRange: ClosedFloatingPointRange<Float>,
        trailing: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composer.callComposable {
        val tint = rawColor(color)
        androidx.compose.foundation.layout.Column {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Icon(icon, null, tint = tint)
                androidx.compose.material3.Text(title, modifier = androidx.compose.ui.Modifier.weight(1f).padding(start = 8.dp))
                androidx.compose.material3.Text(valueText, color = tint)
            }
            androidx.compose.material3.Slider(
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                valueRange = valueRange,
                onValueChangeFinished = onValueChangeFinished,
                colors = androidx.compose.material3.SliderDefaults.colors(thumbColor = tint, activeTrackColor = tint, inactiveTrackColor = rawColor(trackColor)),
            )
            trailing.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    // ---- mobile share ----

    /**
     * Named only by ConnectionScreenContentBrowse (app/transfer/ConnectionScreenContent.kt), which
     * nothing calls: the five search pages' result counts in a row.
     */
    @Composable
    fun FilterRow(
        color: androidx.compose.ui.graphics.Color,
        first: app.search.SearchResultPage,
        second: app.search.SearchResultPage,
        third: app.search.SearchResultPage,
        fourth: app.search.SearchResultPage,
        fifth: app.search.SearchResultPage,
        modifier: androidx.compose.ui.Modifier,
    ) {
        androidx.compose.foundation.layout.Row(modifier) {
            listOf(first, second, third, fourth, fifth).forEach { page ->
                androidx.compose.material3.Text(page.totalCount.toString(), color = color)
            }
        }
    }
}

/** LibraryUi.setExpanded under the top-level name some pieces import. */
fun setExpanded(state: MutableState<*>, expanded: Boolean) = LibraryUi.setExpanded(state, expanded)
