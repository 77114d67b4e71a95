// kotlinx.coroutines.internal.MainDispatcherFactory (the service the Main dispatcher is loaded from).
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package dispatch

typealias MainDispatcherFactory = kotlinx.coroutines.internal.MainDispatcherFactory
