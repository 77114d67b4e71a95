// kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope (what ScopesHolderForClass's factory makes).
package app.resolve

typealias ResolvedScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
