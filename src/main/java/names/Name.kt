// kotlin.reflect.jvm.internal.impl.name.Name.
package names

typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
