// coil.size under its R8 names: g = Size(width, height), a_2 = Dimension.Pixels, e_2 = SizeResolver(size)
// (the fixed-size resolver), d_2 = Precision.
package z2

import coil.size.Dimension
import coil.size.Precision
import coil.size.Size
import coil.size.SizeResolver

typealias g = Size
typealias a_2 = Dimension.Pixels
typealias d_2 = Precision

fun e_2(size: Size): SizeResolver = SizeResolver(size)
