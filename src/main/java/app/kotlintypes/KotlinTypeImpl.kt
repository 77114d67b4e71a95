// kotlin.reflect.jvm.internal.impl.types.KotlinType (kotlin-reflect) under its partly restored name: typeConstructor() is its
// constructor, declarationDescriptor() the constructor's declarationDescriptor.
package app.kotlintypes

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias KotlinTypeImpl = KotlinType

fun KotlinType.typeConstructor(): TypeConstructor = constructor

fun TypeConstructor.declarationDescriptor(): ClassifierDescriptor? = declarationDescriptor
