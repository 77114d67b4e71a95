// kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl, with target = its private typeParameter (reached by reflection).
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl

typealias TypeRef = StarProjectionImpl

private val typeParameterField = StarProjectionImpl::class.java.getDeclaredField("typeParameter").apply { isAccessible = true }

val StarProjectionImpl.target: TypeParameterDescriptor get() = typeParameterField.get(this) as TypeParameterDescriptor
