// Stand-in (see stubs/v4/MeasurementComponent.kt): the ad request a measurement component hands out.
package request

class AdRequestSource
