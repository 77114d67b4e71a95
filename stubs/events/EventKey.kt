// Stand-in (see stubs/v4/MeasurementComponent.kt): an event's key and its order.
package events

class EventKey

class SortOrder
