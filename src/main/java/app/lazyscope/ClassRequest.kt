// LazyJavaPackageScope.FindClassRequest of kotlin-reflect (private, R8-reshaped piece of kotlin-reflect's Java resolver). Written from its callers.
package app.lazyscope

import app.names.Name
import app.reflectjava.JavaClassRef

class ClassRequest(@JvmField val name: Name, @JvmField val classRef: JavaClassRef?)
