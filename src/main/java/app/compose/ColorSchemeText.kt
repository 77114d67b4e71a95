// androidx.compose.material3.ColorScheme's surface colour under the name the library's list cards read
// it by (MediaItemListContent2: the card's container), as its packed Long.
package app.compose

import androidx.compose.material3.ColorScheme

val ColorScheme.text: Long get() = surface.value.toLong()
