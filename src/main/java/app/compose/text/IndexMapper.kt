// Maps androidx.compose.ui.text.input.OffsetMapping under the invented name IndexMapper: mapIndex =
// originalToTransformed.
package app.compose.text

import androidx.compose.ui.text.input.OffsetMapping

typealias IndexMapper = OffsetMapping

fun OffsetMapping.mapIndex(offset: Int): Int = originalToTransformed(offset)
