// kotlin.NoWhenBranchMatchedException under its R8 name (an R8 group of exceptions; 0 is this one).
package A4

typealias r_2 = NoWhenBranchMatchedException

@Suppress("UNUSED_PARAMETER")
fun r_2(kind: Int): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
