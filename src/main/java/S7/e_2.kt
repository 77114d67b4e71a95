// kotlinx.coroutines.internal.ContextScope (the scope CoroutineScope(context) makes) under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package S7

typealias e_2 = kotlinx.coroutines.internal.ContextScope
