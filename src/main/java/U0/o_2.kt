@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: kotlin.ResultKt (m0 = throwOnFailure, V = createFailure), kotlin.jvm.JvmClassMappingKt
// (W = annotationClass, X = java) and androidx.activity.compose (f0 = rememberLauncherForActivityResult),
// merged with app code.
package U0

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.reflect.KClass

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

    // A composable called from code that passes its composer by hand.
    @Suppress("UNCHECKED_CAST")
    private fun <R> invokeComposable(composer: Composer, block: @Composable () -> R): R =
        (block as (Composer, Int) -> R)(composer, 1)
}
