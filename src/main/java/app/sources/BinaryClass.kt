// kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass (kotlin-reflect) under its partly restored
// name: header is its classHeader.
package app.sources

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

typealias BinaryClass = ReflectKotlinClass

val ReflectKotlinClass.header: KotlinClassHeader get() = classHeader
