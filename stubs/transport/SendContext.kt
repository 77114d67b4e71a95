// Stand-in for Google's Datatransport send context (backend and priority of a batch).
package transport

import delivery.Priority

class SendContext(@JvmField val priority: Priority) {
    fun withPriority(priority: Priority): SendContext = SendContext(priority)
}
