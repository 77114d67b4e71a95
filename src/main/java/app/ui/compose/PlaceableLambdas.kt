// The placement blocks of a captured Placeable under the name PlaceableLambdas: the R8 group D.G0_2
// (placeable, kind).
package app.ui.compose

typealias PlaceableLambdas = D.G0_2
