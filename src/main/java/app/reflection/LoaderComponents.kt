// kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents, annotationLoader =
// annotationAndConstantLoader, whose loadDelegateEntries / loadFieldEntries are
// loadPropertyDelegateFieldAnnotations / loadPropertyBackingFieldAnnotations.
package app.reflection

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

/**
 * Gives kotlin-reflect's deserialization components and their annotation loader local names. A
 * property on the components returns their annotation-and-constant loader. Two extensions on that
 * loader return the annotations on a property's delegate field and on its backing field, for a
 * property proto in a container.
 */
typealias LoaderComponents = DeserializationComponents

val DeserializationComponents.annotationLoader: AnnotationLoader<*> get() = annotationAndConstantLoader

/**
 * The call passes straight through, so the list is whatever the loader returns for that property.
 */
fun <A> AnnotationLoader<A>.loadDelegateEntries(container: ProtoContainer, proto: ProtoBuf.Property): List<A> =
    loadPropertyDelegateFieldAnnotations(container, proto)

fun <A> AnnotationLoader<A>.loadFieldEntries(container: ProtoContainer, proto: ProtoBuf.Property): List<A> =
    loadPropertyBackingFieldAnnotations(container, proto)
