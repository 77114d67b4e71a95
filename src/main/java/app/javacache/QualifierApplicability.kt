// kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType (kotlin-reflect) under its partly restored name.
package app.javacache

typealias QualifierApplicability = kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
