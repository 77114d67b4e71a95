// kotlin.ResultKt (throwOnFailure, createFailure) as used by the decompiled suspend bodies, in the
// merged helper bin CoroutineUtils.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.util

object CoroutineUtils {
    /** ResultKt.throwOnFailure(result): rethrows the exception of a failed result. */
    @JvmStatic fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** ResultKt.throwOnFailure(result), under the name some bodies use. */
    @JvmStatic fun checkResult(result: Any?) = throwOnFailure(result)

    /** ResultKt.createFailure(exception): the value of a failed result (what runCatching keeps). */
    @JvmStatic fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)

    /** ResultKt.createFailure(exception), under the name some bodies use. */
    @JvmStatic fun toFailure(exception: Throwable): Any = createFailure(exception)

    /** ResultKt.createFailure(exception), under the name some bodies use. */
    @JvmStatic fun reportError(exception: Throwable): Any = createFailure(exception)
}
