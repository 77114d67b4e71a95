// kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor (kotlin-reflect) under its partly
// restored name: isTypeUse is its isFreshlySupportedTypeUseAnnotation.
package app.lazyscope

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor

typealias JavaAnnotationDescriptor = LazyJavaAnnotationDescriptor

val LazyJavaAnnotationDescriptor.isTypeUse: Boolean get() = isFreshlySupportedTypeUseAnnotation
