// kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor (kotlin-reflect) under its partly restored name.
package app.descriptorsbase

typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
