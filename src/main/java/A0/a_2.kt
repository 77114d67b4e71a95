// The save lambda of androidx.compose.runtime.saveable's listSaver under its R8 name: a_2(save) checks
// that every item save returns can be saved and hands on a copy of the list (null when it is empty).
// The app's R8 group app.dispatch.SwitchingLambda holds that lambda as its kind 19. Kind 29 is app
// code: a sticker layer of the photo editor's preview.
package A0

import app.dispatch.SwitchingLambda

fun a_2(save: Function2<Any?, Any?, Any?>): SwitchingLambda = SwitchingLambda(save)

/** A sticker layer as the photo editor's preview shows it (kind 29), at its base size (48 sp for a size of 0.12; the layer box scales it). */
fun a_2(sticker: app.editor.model.Sticker, kind: Int): @androidx.compose.runtime.Composable () -> Unit = {
    androidx.compose.material3.Text(sticker.value, fontSize = androidx.compose.ui.unit.TextUnit(48f, androidx.compose.ui.unit.TextUnitType.Sp))
}
