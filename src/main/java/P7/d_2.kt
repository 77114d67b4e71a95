// kotlinx.coroutines.channels.Channel under its R8 name; j is trySend.
package P7

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

typealias d_2 = Channel<Any?>

fun <E> SendChannel<E>.j(element: E): ChannelResult<Unit> = trySend(element)
