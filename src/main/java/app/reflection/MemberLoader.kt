// kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer, with its private context (c)
// and containerFor = its private asProtoContainer (reached by reflection); on the context (a
// DeserializationContext) c = containingDeclaration and a = components.
package app.reflection

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

/**
 * Reads private state of kotlin-reflect's member deserializer through Java reflection: its context
 * from the private field c, and the container for a descriptor from its private asProtoContainer.
 * The field and method handles are looked up once and reused on each call. Two context extensions
 * return its containing declaration and components.
 */
typealias MemberLoader = MemberDeserializer

/**
 * The lookup runs when the file's statics initialize; if the field is missing, getDeclaredField
 * throws there.
 */
private val contextField = MemberDeserializer::class.java.getDeclaredField("c").apply { isAccessible = true }
private val asProtoContainer = MemberDeserializer::class.java
    .getDeclaredMethod("asProtoContainer", DeclarationDescriptor::class.java).apply { isAccessible = true }

val MemberDeserializer.context: DeserializationContext get() = contextField.get(this) as DeserializationContext

/**
 * The result is cast to a nullable ProtoContainer, so a null return stays null.
 */
fun MemberDeserializer.containerFor(descriptor: DeclarationDescriptor): ProtoContainer? =
    asProtoContainer.invoke(this, descriptor) as ProtoContainer?

val DeserializationContext.c: DeclarationDescriptor get() = containingDeclaration

val DeserializationContext.a: DeserializationComponents get() = components
