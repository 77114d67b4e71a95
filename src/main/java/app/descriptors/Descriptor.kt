// kotlin-reflect's DeclarationDescriptor under the invented name SortComparator's kind 2 gives it.
package app.descriptors

typealias Descriptor = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
