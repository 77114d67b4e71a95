// kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt: wrap = starProjectionType (a star projection's lazy type).
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt

object TypeOps {
    @JvmStatic
    fun wrap(typeParameter: TypeParameterDescriptor): KotlinType = StarProjectionImplKt.starProjectionType(typeParameter)
}
