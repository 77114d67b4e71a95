// kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers (kotlin-reflect) under its partly restored name.
package app.qualifiers

typealias TypeQualifiers = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
