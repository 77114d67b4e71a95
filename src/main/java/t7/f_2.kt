// kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter (kotlin-reflect) under its R8
// name. Its ALL (R8: m) is a static field of the class, which SearchCallbackBase reads by its own name.
package t7

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

typealias f_2 = DescriptorKindFilter
