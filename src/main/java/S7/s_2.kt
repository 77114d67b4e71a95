// kotlinx.coroutines.internal.ScopeCoroutine under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package S7

typealias s_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
