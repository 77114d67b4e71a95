// kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns, with initializer = its private
// settingsComputation (read and cleared by its lazy settings; reached by reflection).
package app.builtins

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns

typealias BuiltinsHolder = JvmBuiltIns

private val settingsComputation = JvmBuiltIns::class.java.getDeclaredField("settingsComputation").apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
var JvmBuiltIns.initializer: (() -> JvmBuiltIns.Settings)?
    get() = settingsComputation.get(this) as (() -> JvmBuiltIns.Settings)?
    set(value) = settingsComputation.set(this, value)
