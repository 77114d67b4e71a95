// kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl (kotlin-reflect) under
// its R8 name; its callers read name (getName()).
package O6

import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl

typealias o_2 = DeclarationDescriptorImpl
