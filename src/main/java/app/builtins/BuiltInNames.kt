// kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames (kotlin-reflect) under its partly restored name: TARGET = target.
package app.builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object BuiltInNames {
    @JvmField val TARGET: FqName = StandardNames.FqNames.target
}
