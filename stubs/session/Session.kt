// Stand-in (see stubs/v4/MeasurementComponent.kt): a session a component may create for an event,
// and the interface that creates it and takes its events and deliveries.
package session

import delivery.Delivery
import events.EventKey
import events.SortOrder

interface Session

interface SessionFactory {
    fun createSession(key: EventKey?): Session?
    fun onEvent(key: EventKey?, order: SortOrder?)
    fun onDeliver(delivery: Delivery?)
}
