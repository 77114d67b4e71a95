// kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns (kotlin-reflect) under its R8 name. It is a
// Java class without a companion, so its statics (R8 z = isBuiltIn, t = getPrimitiveType) are called
// by their own names.
package I6

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns

typealias i_2 = KotlinBuiltIns
