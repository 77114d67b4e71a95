// kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue.
package constants

typealias EnumConstantValue = kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
