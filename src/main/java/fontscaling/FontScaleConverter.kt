// Maps androidx.compose.ui.unit.fontscaling.FontScaleConverter under an invented package.
package fontscaling

typealias FontScaleConverter = androidx.compose.ui.unit.fontscaling.FontScaleConverter
