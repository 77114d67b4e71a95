// kotlinx.coroutines.internal.SystemPropsKt (value = AVAILABLE_PROCESSORS), whose class
// initialisation the copied MainDispatcherLoader triggers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package coroutines.core

import kotlinx.coroutines.internal.AVAILABLE_PROCESSORS

object SystemSettings {
    val value: Int get() = AVAILABLE_PROCESSORS
}
