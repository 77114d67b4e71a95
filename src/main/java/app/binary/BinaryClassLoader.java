// kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass.Factory
// (kotlin-reflect) under its partly restored name: create. Java, as the Factory field and class
// share a name.
package app.binary;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

public final class BinaryClassLoader {
    private BinaryClassLoader() {}

    public static ReflectKotlinClass create(Class<?> klass) {
        return ReflectKotlinClass.Factory.create(klass);
    }
}
