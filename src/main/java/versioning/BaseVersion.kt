// kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion (kotlin-reflect's base of
// binary metadata versions; version.Version is R8's copy of BuiltInsBinaryVersion).
package versioning

typealias BaseVersion = kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
