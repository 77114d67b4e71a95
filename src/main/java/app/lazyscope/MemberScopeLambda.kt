// A member-scope lambda of kotlin-reflect's LazyJavaClassMemberScope (R8-reshaped piece of kotlin-reflect's Java resolver): kind 2 gives the
// member names of an enum entry: the scope's function and variable names. Written from its callers.
package app.lazyscope

class MemberScopeLambda(@JvmField val scope: JavaMemberScope, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.functionNames() + scope.variableNames()
}
