// The override strategy kotlin-reflect's DescriptorResolverUtils.resolveOverrides builds (its anonymous
// NonReportingOverrideStrategy) under its R8 name; a_2(errorReporter, result, isStaticContext) builds it
// (the class is package-private; ComponentsAccess reaches it).
package V6

import kotlin.reflect.jvm.internal.impl.load.java.components.ComponentsAccess
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

typealias a_2 = OverridingStrategy

fun a_2(errorReporter: ErrorReporter, result: MutableSet<*>, isStaticContext: Boolean): OverridingStrategy =
    ComponentsAccess.resolveOverridesStrategy(errorReporter, result, isStaticContext)
