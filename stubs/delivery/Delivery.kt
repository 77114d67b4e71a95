// Stand-in (see stubs/v4/MeasurementComponent.kt): an event delivery handed to a component.
package delivery

class Delivery
