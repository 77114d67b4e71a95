// androidx.compose.ui.layout.ContentScale.Companion under an invented name: defaultScale = Fit (an
// Image's default).
package uilayout

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val defaultScale: ContentScale = ContentScale.Fit
}
