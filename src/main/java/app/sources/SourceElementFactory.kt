// kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory (R8-reshaped piece of kotlin-reflect's Java resolver). Written from its callers.
package app.sources

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface SourceElementFactory {
    fun source(element: JavaElement): SourceElement
}
