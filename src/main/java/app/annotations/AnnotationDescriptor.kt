// kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor (kotlin-reflect) under its partly restored name.
package app.annotations

typealias AnnotationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
