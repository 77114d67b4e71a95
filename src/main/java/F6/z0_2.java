// kotlin.reflect.jvm.internal.UtilKt (kotlin-reflect) under its R8 name: j = ClassDescriptor.toJavaClass().
// Its functions are internal to kotlin-reflect, so Java, which may call them, joins them.
package F6;

import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class z0_2 {
    private z0_2() {
    }

    public static Class<?> j(ClassDescriptor descriptor) {
        return UtilKt.toJavaClass(descriptor);
    }
}
