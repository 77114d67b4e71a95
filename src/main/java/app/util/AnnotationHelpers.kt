// kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt (kotlin-reflect) under its partly restored name:
// resolveAnnotations, with the context R8 passes untyped.
package app.util

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner

object AnnotationHelpers {
    @JvmStatic fun resolveAnnotations(context: Any, owner: JavaAnnotationOwner): Annotations =
        LazyJavaAnnotationsKt.resolveAnnotations(context as LazyJavaResolverContext, owner)
}
