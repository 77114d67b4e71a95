// kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.
package members

typealias Scope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
