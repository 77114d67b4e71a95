@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: kotlin.ResultKt (m0 = throwOnFailure, V = createFailure), kotlin.jvm.JvmClassMappingKt
// (W = annotationClass, X = java), androidx.activity.compose (f0 = rememberLauncherForActivityResult),
// kotlin-reflect's FqNamesUtilKt (l0 = tail) and androidx.compose.ui.unit.IntSizeKt (b = IntSize(width,
// height), q0 = IntSize.toSize, both as packed Longs), merged with app code (p0 = a transfer's history
// record).
package U0

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.braromex.model.BraroMexRuntimeTransfer
import app.share.store.BraroMexHistoryRecord
import app.share.transfer.toHistoryRecord
import kotlin.reflect.KClass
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
}
