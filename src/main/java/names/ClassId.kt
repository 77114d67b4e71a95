// kotlin.reflect.jvm.internal.impl.name.ClassId.
package names

typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId
