// kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.
package memberscopes

typealias MemberScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
