// kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor.
package app.declarations

typealias DeclarationOwner = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
