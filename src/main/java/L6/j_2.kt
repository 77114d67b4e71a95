// kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor (kotlin-reflect) under its R8 name.
package L6

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

typealias j_2 = DeclarationDescriptor
