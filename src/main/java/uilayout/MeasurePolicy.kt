// androidx.compose.ui.layout.MeasurePolicy under its own simple name in another package.
package uilayout

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
