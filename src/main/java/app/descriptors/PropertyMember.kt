// kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor (kotlin-reflect) under its partly restored name.
package app.descriptors

typealias PropertyMember = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
