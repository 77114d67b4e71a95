// Maps androidx.compose.ui.Modifier under the invented name app.theme.SheetColors (the modifier that
// app/ui/ShareSheetLambda.kt, SliderDefaults.Track's restart lambda, hands on).
package app.theme

typealias SheetColors = androidx.compose.ui.Modifier
