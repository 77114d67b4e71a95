// kotlin.NoWhenBranchMatchedException as R8 left it (constructed with a kind). Written from its callers.
package app.errors

class UnmatchedBranchException(@JvmField val kind: Int) : RuntimeException()
