// Maps kotlin.ranges.ClosedFloatRange (R8 name B6.a_2), the range start..endInclusive of floats
// (its class is internal to the Kotlin library; rangeTo makes the same range).
package B6

class a_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by (start..endInclusive)
