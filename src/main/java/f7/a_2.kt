// kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion (kotlin-reflect) under its
// R8 name; a_2(numbers) is its constructor.
package f7

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion

typealias a_2 = BuiltInsBinaryVersion
