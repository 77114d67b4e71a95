// kotlin.reflect.jvm.internal.KClassImpl.Data (kotlin-reflect) under its R8 name; its one caller only
// prints it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F6

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl

internal typealias x_2 = KDeclarationContainerImpl.Data
