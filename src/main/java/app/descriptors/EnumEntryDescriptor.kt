// kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor (kotlin-reflect) under its partly restored
// name: create, with the arguments R8 passes untyped.
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * Forwards to EnumEntrySyntheticClassDescriptor.create. It takes the storage manager, the
 * member-name set and the annotations as Any and casts each to the type that create expects.
 */
object EnumEntryDescriptor {
    /**
     * Because of erasure, the cast to NotNullLazyValue<Set<Name>> is unchecked. A wrong outer type
     * throws ClassCastException here, but a wrong element type fails only later, when the set is
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun create(storage: Any, owner: ClassDescriptor, name: Name, members: Any, annotations: Any, source: SourceElement): EnumEntrySyntheticClassDescriptor =
        EnumEntrySyntheticClassDescriptor.create(storage as StorageManager, owner, name, members as NotNullLazyValue<Set<Name>>, annotations as Annotations, source)
}
