// androidx.core.provider.FontsContractCompat.FontInfo under its R8 name: c = weight, d = italic.
package h1

import androidx.core.provider.FontsContractCompat

typealias c_2 = FontsContractCompat.FontInfo

val FontsContractCompat.FontInfo.c: Int get() = weight

val FontsContractCompat.FontInfo.d: Boolean get() = isItalic
