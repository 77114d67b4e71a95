// kotlin.ranges.ClosedFloatingPointRange<Float> under the name app.slider.SliderRange: a slider's value
// range.
package app.slider

typealias SliderRange = ClosedFloatingPointRange<Float>
