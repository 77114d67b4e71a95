// kotlin.reflect.jvm.internal.impl.name.ClassId (kotlin-reflect) under its R8 name. kotlin-reflect's
// classes carry no Kotlin metadata, so its companion's fromString (R8 e) is called by its own name.
package j7

import kotlin.reflect.jvm.internal.impl.name.ClassId

typealias b_2 = ClassId
