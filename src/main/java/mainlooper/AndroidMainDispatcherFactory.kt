// kotlinx.coroutines.android.AndroidDispatcherFactory (kotlinx-coroutines-android's MainDispatcherFactory).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package mainlooper

typealias AndroidMainDispatcherFactory = kotlinx.coroutines.android.AndroidDispatcherFactory
