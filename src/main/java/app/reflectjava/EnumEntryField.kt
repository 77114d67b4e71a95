// kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField (kotlin-reflect) under its partly restored name.
package app.reflectjava

typealias EnumEntryField = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
