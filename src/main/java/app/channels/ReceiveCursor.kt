// kotlinx.coroutines.channels.ChannelIterator (BufferedChannel's iterator): ReceiveCursor(channel) =
// channel.iterator().
package app.channels

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Each call asks the channel for a new iterator. hasNext suspends and must run before next.
 */
fun <E> ReceiveCursor(channel: ReceiveChannel<E>): ChannelIterator<E> = channel.iterator()
