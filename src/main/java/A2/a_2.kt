// coil.transition.CrossfadeTransition.Factory under its R8 name: a_2(durationMillis).
package A2

typealias a_2 = coil.transition.CrossfadeTransition.Factory
