// kotlinx.coroutines.android.AndroidDispatcherFactory (kotlinx-coroutines-android's MainDispatcherFactory):
// AndroidDispatcherFactory() makes one; typed Any, as the class is internal to kotlinx-coroutines-android
// and its interface needs the InternalCoroutinesApi opt-in.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package mainlooper

fun AndroidDispatcherFactory(): Any = kotlinx.coroutines.android.AndroidDispatcherFactory()
