// kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo (kotlin-reflect) under its partly restored name:
// byIndex is its map.
package app.qualifiers

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo

typealias QualifierTable = TypeEnhancementInfo

val TypeEnhancementInfo.byIndex: Map<Int, JavaTypeQualifiers> get() = map
