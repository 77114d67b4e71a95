// kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion (kotlin-reflect) under its partly restored name:
// DEFAULT is its INSTANCE.
package app.metadata

object MetadataVersion {
    @JvmField val DEFAULT: kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion.INSTANCE
}
