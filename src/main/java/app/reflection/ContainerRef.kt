// kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer.
package app.reflection

typealias ContainerRef = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
