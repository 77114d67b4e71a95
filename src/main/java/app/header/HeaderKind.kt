// kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind (kotlin-reflect) under its partly restored name.
package app.header

typealias HeaderKind = kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind
