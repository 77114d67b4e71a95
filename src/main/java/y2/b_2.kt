// coil.request.CachePolicy under its R8 name.
package y2

typealias b_2 = coil.request.CachePolicy
