// kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.
package binaries

typealias BinaryClass = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
