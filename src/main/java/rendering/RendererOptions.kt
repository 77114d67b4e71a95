// kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl: excludedTypeAnnotations /
// updateExcludedTypeAnnotations = excludedTypeAnnotationClasses, locked = isLocked / lock().
package rendering

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl

/**
 * The renderer's options class is used under this name; every member below reads or writes one of
 * its options.
 */
typealias RendererOptions = DescriptorRendererOptionsImpl

fun DescriptorRendererOptionsImpl.excludedTypeAnnotations(): Set<FqName> = excludedTypeAnnotationClasses

/**
 * The given set replaces the excluded classes as a whole; nothing is merged with the previous set.
 */
fun DescriptorRendererOptionsImpl.updateExcludedTypeAnnotations(classes: Set<FqName>) {
    excludedTypeAnnotationClasses = classes
}

var DescriptorRendererOptionsImpl.locked: Boolean
    get() = isLocked
    set(value) {
        // Setting false does nothing, so once locked the options stay locked; setting true calls
        // lock() again even when already locked.
        if (value) lock()
    }
