// kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter (kotlin-reflect) under its
// R8 name.
package w7

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

typealias k_2 = ErrorReporter
