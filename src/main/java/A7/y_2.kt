// kotlin.reflect.jvm.internal.impl.types.KotlinType (kotlin-reflect) under its R8 name:
// s() = getConstructor(); g() = TypeConstructor.getDeclarationDescriptor().
package A7

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias y_2 = KotlinType

fun KotlinType.s(): TypeConstructor = constructor

fun TypeConstructor.g(): ClassifierDescriptor? = declarationDescriptor
