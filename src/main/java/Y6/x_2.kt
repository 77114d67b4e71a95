// kotlin-reflect's LazyJavaScope.resolveProperty lambda under its R8 name: the compile-time initializer
// of a Java field's property, evaluated by the context's JavaPropertyInitializerEvaluator.
package Y6

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

class x_2(
    private val scope: LazyJavaScope,
    private val property: PropertyDescriptor,
    private val field: JavaField,
) : () -> ConstantValue<*>? {
    override fun invoke(): ConstantValue<*>? =
        scope.b.components.javaPropertyInitializerEvaluator.getInitializerConstant(field, property)
}
