// kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeErrorReporter (kotlin-reflect)
// under its R8 name.
package Q6

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeErrorReporter

typealias d_2 = RuntimeErrorReporter
