// kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils: create = createErrorType(kind, formatParams).
package app.errortypes

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

object ErrorTypes {
    /**
     * The strings are spread with the vararg operator, so each reaches createErrorType as its own
     * format argument, in the order given.
     */
    @JvmStatic
    fun create(kind: ErrorTypeKind, vararg formatParams: String): ErrorType = ErrorUtils.createErrorType(kind, *formatParams)
}
