// kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt (kotlin-reflect) under its partly
// restored name: tryLoadClass.
package app.classloading

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt

object ClassLoading {
    @JvmStatic fun tryLoadClass(loader: ClassLoader, fqName: String): Class<*>? = ReflectJavaClassFinderKt.tryLoadClass(loader, fqName)
}
