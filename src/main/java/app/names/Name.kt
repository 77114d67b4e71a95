// kotlin.reflect.jvm.internal.impl.name.Name (kotlin-reflect) under its partly restored name.
package app.names

typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
