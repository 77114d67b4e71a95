// kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind.
package app.errortypes

typealias ErrorTypeKind = kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
