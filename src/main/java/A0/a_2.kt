// The save lambda of androidx.compose.runtime.saveable's listSaver under its R8 name: a_2(save) checks
// that every item save returns can be saved and hands on a copy of the list (null when it is empty).
// The app's R8 group app.dispatch.SwitchingLambda holds that lambda as its kind 19.
package A0

import app.dispatch.SwitchingLambda

fun a_2(save: Function2<Any?, Any?, Any?>): SwitchingLambda = SwitchingLambda(save)
