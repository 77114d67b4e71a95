// kotlin.reflect.jvm.internal.impl.name.ClassId (kotlin-reflect) under its partly restored name: packageFqName() and
// relativeClassName() are its getters, relativeName its relativeClassName.
package app.names

import kotlin.reflect.jvm.internal.impl.name.FqName

typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId

fun ClassId.packageFqName(): FqName = packageFqName

fun ClassId.relativeClassName(): FqName = relativeClassName

val ClassId.relativeName: FqName get() = relativeClassName
