// kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType (kotlin-reflect) under its R8 name: b = classifier.
package R6

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier

typealias p_2 = ReflectJavaClassifierType

val ReflectJavaClassifierType.b: JavaClassifier? get() = classifier
