// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property.
package app.proto

typealias PropertyRecord = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
