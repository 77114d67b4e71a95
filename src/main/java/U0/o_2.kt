@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: kotlin.ResultKt (m0 = throwOnFailure, V = createFailure), kotlin.jvm.JvmClassMappingKt
// (W = annotationClass, X = java), androidx.activity.compose (f0 = rememberLauncherForActivityResult),
// kotlin-reflect's FqNamesUtilKt (l0 = tail) and androidx.compose.ui.unit.IntSizeKt (b = IntSize(width,
// height), q0 = IntSize.toSize, both as packed Longs), merged with app code (p0 = a transfer's history
// record, a = a settings row's mode switch, ui.pager.ModeSwitchRow).
package U0

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.braromex.model.BraroMexRuntimeTransfer
import app.share.store.BraroMexHistoryRecord
import app.share.transfer.toHistoryRecord
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt

object o_2 {
    @JvmStatic
    fun m0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun V(exception: Throwable): Any = createFailure(exception)

    @JvmStatic
    fun <T : Annotation> W(annotation: T): KClass<out T> = annotation.annotationClass

    @JvmStatic
    fun <T : Any> X(kClass: KClass<T>): Class<T> = kClass.java

    @JvmStatic
    fun <I, O> f0(contract: ActivityResultContract<I, O>, onResult: (O) -> Any?, composer: Composer): ManagedActivityResultLauncher<I, O> =
        invokeComposable(composer) {
            rememberLauncherForActivityResult(contract) { onResult(it) }
        }

    @JvmStatic
    fun l0(fqName: FqName, prefix: FqName): FqName = FqNamesUtilKt.tail(fqName, prefix)

    @JvmStatic
    fun b(width: Int, height: Int): Long = IntSize(width, height).packedValue

    @JvmStatic
    fun q0(size: Long): Long = IntSize(size).toSize().packedValue

    @JvmStatic
    fun p0(transfer: BraroMexRuntimeTransfer): BraroMexHistoryRecord = transfer.toHistoryRecord()

    // A composable called from code that passes its composer by hand.
    @Suppress("UNCHECKED_CAST")
    private fun <R> invokeComposable(composer: Composer, block: @Composable () -> R): R =
        (block as (Composer, Int) -> R)(composer, 1)

    // ---- documents ----

    /**
     * Opens an entry of the TV's documents screen (SelectionUpdater): a document kept on the TV
     * becomes the opened [document] at once; one on the phone is fetched first
     * (DocumentOpenCoroutine over [client] from the phone at [host] with the pairing [token]), its
     * id in [loading] and its progress in [progress] while it comes, a failure's text in [error].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(
        document: MutableState<Any?>,
        scope: kotlinx.coroutines.CoroutineScope,
        client: app.dlna.RemoteIndexClient,
        context: android.content.Context,
        error: MutableState<Any?>,
        progress: androidx.compose.runtime.MutableFloatState,
        loading: MutableState<Any?>,
        host: MutableState<Any?>,
        token: MutableState<Any?>,
        entry: app.media.ui2.TvDocumentEntry,
    ) {
        val local = entry.local
        if (local != null) {
            document.value = local
            return
        }
        val remote = entry.remote ?: return
        val open = app.media.ui2.DocumentOpenCoroutine(
            remote, client, context, error as MutableState<String?>, progress, loading as MutableState<String?>,
            host as MutableState<String>, token as MutableState<String>, document as MutableState<app.documents.DocumentItem?>,
        )
        scope.launch { open(this) }
    }

    // ---- the player's slider panel ----

    /**
     * A labelled slider panel (its restart lambda is PanelContentLambda): [label] and the value's
     * text [valueText] over a slider at [value] within [range] in the [color] packed in a Long; each
     * move hands the whole number it reached to [onValueChange].
     */
    @JvmStatic
    fun C(
        label: String, value: Float, valueText: String, range: ClosedFloatingPointRange<Float>, color: Long,
        onValueChange: (Int) -> Unit, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val tint = androidx.compose.ui.graphics.Color(color.toULong())
            androidx.compose.foundation.layout.Column {
                androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    androidx.compose.material3.Text(label, color = tint, modifier = androidx.compose.ui.Modifier.weight(1f))
                    androidx.compose.material3.Text(valueText, color = tint)
                }
                androidx.compose.material3.Slider(
                    value = value,
                    onValueChange = { onValueChange(Math.round(it)) },
                    valueRange = range,
                    colors = androidx.compose.material3.SliderDefaults.colors(thumbColor = tint, activeTrackColor = tint),
                )
            }
        }
        invokeComposable(composer, body)
    }

    // ---- the settings' mode switches ----

    @JvmStatic
    fun a(
        label: String, icon: androidx.compose.ui.graphics.vector.ImageVector, checked: Boolean, color: Long,
        onToggle: (Boolean) -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable(composer) { ui.pager.ModeSwitchRow(label, icon, checked, androidx.compose.ui.graphics.Color(color.toULong()), onToggle) }
}
