// kotlin-reflect's name classes carry no Kotlin metadata, so Kotlin sees ClassId's companion only as a
// nested class and cannot reach its instance; Java can. classIdFromString = ClassId.fromString (R8 j7.b_2.e).
package j7;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class NameAccess {
    private NameAccess() {
    }

    public static ClassId classIdFromString(String string, boolean isLocal) {
        return ClassId.Companion.fromString(string, isLocal);
    }
}
