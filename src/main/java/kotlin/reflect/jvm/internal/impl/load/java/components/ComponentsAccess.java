// Package-private classes of kotlin-reflect's load.java.components that R8's copies in the app build:
// the override strategy DescriptorResolverUtils.resolveOverrides hands OverridingUtil
// (DescriptorResolverUtils$1: collects the resolved members, reports conflicts to the error reporter).
package kotlin.reflect.jvm.internal.impl.load.java.components;

import java.util.Set;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;

public final class ComponentsAccess {
    private ComponentsAccess() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static OverridingStrategy resolveOverridesStrategy(ErrorReporter errorReporter, Set result, boolean isStaticContext) {
        return new DescriptorResolverUtils$1(errorReporter, result, isStaticContext);
    }
}
