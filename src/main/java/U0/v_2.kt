// R8 holder: androidx.compose.foundation.ScrollKt (A1 = Modifier.verticalScroll, r1 =
// rememberScrollState) and lazy.layout.LazyLayoutKt (a = LazyLayout), merged with app code and kotlin-reflect's type mapping (m1 = mapType with the
// JVM type mapping configuration, as methodSignatureMapping's mapToJvmType calls it) and lazy.grid's
// LazyGridDslKt (b = LazyVerticalGrid, reverseLayout left out by R8).
package U0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactory
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.gestures.ScrollableDefaults
import w.isDefault
import w.uncheckedCast
import w.callComposable
import androidx.compose.runtime.collectAsState

object v_2 {
    @JvmStatic
    fun A1(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    // Bit 1 of defaults starts the state at 0.
    @JvmStatic
    fun r1(initial: Int, defaults: Int, composer: Composer): ScrollState =
        invokeComposable(composer) { rememberScrollState(if (defaults and 1 != 0) 0 else initial) }

    // A composable called from code that passes its composer by hand.
    @Suppress("UNCHECKED_CAST")
    private fun <R> invokeComposable(composer: Composer, block: @Composable () -> R): R =
        (block as (Composer, Int) -> R)(composer, 1)

    // App code R8 moved here: b1 = the name shown for a device, its nickname unless that is blank.
    @JvmStatic
    fun b1(nickname: String, deviceName: String): String = nickname.ifBlank { deviceName }

    @JvmStatic
    fun m1(type: KotlinType, factory: JvmTypeFactory<JvmType>, mode: TypeMappingMode): JvmType =
        DescriptorBasedTypeSignatureMappingKt.mapType(
            type, factory, mode, TypeMappingConfigurationImpl.INSTANCE, null, FunctionsKt.getDO_NOTHING_3(),
        )

    /** androidx.compose.foundation.lazy.layout.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        itemProvider: Function0<*>,
        modifier: Modifier,
        prefetchState: Any?,
        measurePolicy: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        androidx.compose.foundation.lazy.layout.LazyLayout(
            itemProvider as () -> androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider,
            modifier,
            prefetchState as androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState?,
            measurePolicy as androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope.(androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult,
        )
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content). */
    @JvmStatic
    fun b(
        columns: GridCells,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = invokeComposable(composer) {
        LazyVerticalGrid(
            columns,
            if (mask.isDefault(1) || modifier == null) Modifier else modifier,
            if (mask.isDefault(2) || state == null) rememberLazyGridState() else state,
            if (mask.isDefault(3) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            false,
            if (mask.isDefault(5) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
            if (mask.isDefault(6) || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
            if (mask.isDefault(7) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            if (mask.isDefault(8)) true else userScrollEnabled,
            content.uncheckedCast<LazyGridScope.() -> Unit>(),
        )
    }

    // App code R8 moved here (U0/PermissionCards.kt): j = the home's mobile-share entry, X = a list's add tile.
    @JvmStatic
    fun j(accentColor: Long, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { MobileShareEntry(accentColor, onClick.uncheckedCast(), modifier ?: Modifier) }

    @JvmStatic
    fun X(accentColor: Long, onClick: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) { AddTile(accentColor, onClick.uncheckedCast()) }

    /** App code R8 put here: MediaLabelContent's title label (variant 2) and caption label (variant 3). */
    @JvmStatic
    fun S(label: String, composer: Composer, changed: Int) = invokeComposable(composer) { app.media.ui2.TitleLabel(label) }

    @JvmStatic
    fun T(label: String, composer: Composer, changed: Int) = invokeComposable(composer) { app.media.ui2.CaptionLabel(label) }

    /**
     * App code R8 put here, known from app.ui.compose.MultiContentLambda: the mobile share's
     * "Connection lost" banner, its kind 2 (the notice and the [onReconnect] button in [textColor])
     * on an amber card; its kind 3 restarts it.
     */
    @JvmStatic
    fun U(textColor: Long, onReconnect: Function0<*>, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1412000135)
        group.callComposable {
            androidx.compose.material3.Surface(
                Modifier.fillMaxWidth(), shape = androidx.compose.foundation.shape.RoundedCornerShape(14.dp),
                color = androidx.compose.ui.graphics.Color(0xFFF59E0B).copy(alpha = 0.14f),
            ) {
                androidx.compose.foundation.layout.Box(Modifier.padding(vertical = 10.dp)) {
                    app.ui.compose.MultiContentLambda(onReconnect, textColor, 2).invoke(androidx.compose.runtime.currentComposer, 1)
                }
            }
        }
        group.endRestartGroup()?.updateScope(app.ui.compose.MultiContentLambda(textColor, onReconnect.uncheckedCast<A.i_2>(), changed).uncheckedCast<(Composer, Int) -> Unit>())
    }

    /** The TV player's feedback of a phone's command (PlaybackActionEffect): as app.compose.util.focusControl. */
    @JvmStatic
    fun L0(
        scope: kotlinx.coroutines.CoroutineScope, first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>,
        controlsVisible: androidx.compose.runtime.MutableState<*>, interaction: androidx.compose.runtime.IntState, context: android.content.Context,
        previous: Any, next: Any, play: Any, pause: Any, seekBack: Any, seekForward: Any, speed: Any, rewind: Any, forward: Any, volume: Any,
        panel: androidx.compose.runtime.MutableState<*>, label: String,
    ) = app.compose.util.focusControl(scope, first, second, controlsVisible, interaction, context, previous, next, play, pause, seekBack, seekForward, speed, rewind, forward, volume, panel, label)

    /** App code R8 put here: hides the system bars before a TV dialog takes focus (DelayedDismissJob). */
    @JvmStatic
    fun r(context: android.content.Context) = app.media.ui.hideSystemBars(context)

    /**
     * App code R8 moved here: Q = the TV's browse section other than Home, the one the view model's
     * section names (the Documents or the Downloads screen), with [onBack] back to Home. Its restart is
     * ScreenContentLambda kind 14.
     */
    @JvmStatic
    fun Q(viewModel: app.remote.MediaViewModel, onBack: C2.e_2, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1412000114)
        group.callComposable {
            val section = viewModel.mediaState.collectAsState().value
            if (section == "Documents") app.media.ui2.TvDocumentsScreen(viewModel, onBack) else app.media.ui2.TvDownloadsScreen(viewModel, onBack)
        }
        group.endRestartGroup()?.updateScope { next, _ -> app.dispatch.ScreenContentLambda(viewModel, 14, onBack).invoke(next, 9) }
    }

    /**
     * App code R8 moved here, known only from its restart lambda (app.media.ui2.ContentLambda kind 1):
     * an action drawn as its icon over its label (app.media.ui2.LabeledIconAction); a long press runs
     * [onLongClick]. Bit 4 of [defaults] leaves [modifier] out.
     */
    @JvmStatic
    fun O(
        icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, enabled: Boolean, onClick: Function0<*>?, modifier: Modifier?,
        onLongClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val group = composer.startRestartGroup(-1412000121)
        group.callComposable {
            app.media.ui2.LabeledIconAction(icon, label, enabled, { onClick?.invoke() }, if (defaults.isDefault(4) || modifier == null) Modifier else modifier, { onLongClick() })
        }
        group.endRestartGroup()?.updateScope { next, _ ->
            app.media.ui2.ContentLambda(icon, label, enabled, onClick ?: { null }, modifier ?: Modifier, onLongClick.uncheckedCast(), changed, defaults).invoke(next, 0)
        }
    }

    /** App code R8 moved here, known only from its restart lambda (ContentLambda kind 8): a dialog titled [title], confirmed or dismissed. */
    @JvmStatic
    fun R(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { androidx.compose.material3.TextButton(onClick = onConfirm) { androidx.compose.material3.Text("OK") } },
                dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("Cancel") } },
                title = { androidx.compose.material3.Text(title) },
            )
        }

    /**
     * App code R8 moved here, known only from its restart lambda (MediaPageContent kind 1): a
     * composable over an f3.l_2, which no file builds or reads, so it draws nothing of it; it
     * recomposes through that restart.
     */
    @JvmStatic
    fun m0(value: f3.l_2, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1083469126)
        restart.endRestartGroup()?.updateScope(ui.pager.MediaPageContent(changed, 1, value).uncheckedCast<(androidx.compose.runtime.Composer, Int) -> Unit>())
    }
}
