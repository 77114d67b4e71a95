// kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion (kotlin-reflect) under its
// R8 name.
package i7

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

typealias f_2 = MetadataVersion
