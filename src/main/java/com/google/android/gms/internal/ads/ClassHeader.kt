// kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader (kotlin-reflect) under an R8 name in this package.
package com.google.android.gms.internal.ads

typealias ClassHeader = kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
