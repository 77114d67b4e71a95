// The companion of kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers:
// NONE. Java, as kotlin-reflect ships without Kotlin metadata and its companion field and class
// share a name.
package app.qualifiers;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;

public final class TypeQualifierValues {
    private TypeQualifierValues() {}

    public static final JavaTypeQualifiers NONE = JavaTypeQualifiers.Companion.getNONE();
}
