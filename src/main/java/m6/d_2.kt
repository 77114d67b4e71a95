// kotlin.coroutines.Continuation under its R8 name, as the raw type the decompiled state machines use.
package m6

import kotlin.coroutines.Continuation

typealias d_2 = Continuation<*>
