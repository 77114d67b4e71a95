// okio.BufferedSource under its R8 name (Y7.F_2); c() is its readIntLe(), as the zip extra-field
// reader in app/ui/MixedActionLambda.kt (branch 1) calls it.
package Y7

import okio.BufferedSource

typealias F_2 = BufferedSource

fun BufferedSource.c(): Int = readIntLe()
