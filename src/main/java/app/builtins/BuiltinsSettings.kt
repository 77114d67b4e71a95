// kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings.
package app.builtins

typealias BuiltinsSettings = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings
