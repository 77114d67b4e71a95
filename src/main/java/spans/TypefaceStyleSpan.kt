@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.text.android.style.TypefaceSpan (internal to ui-text) under an invented name:
// TypefaceStyleSpan(typeface, kind) builds it; kind is the R8 merge index, 1 for this span.
package spans

import android.graphics.Typeface
import android.text.style.MetricAffectingSpan
import androidx.compose.ui.text.android.style.TypefaceSpan

@Suppress("UNUSED_PARAMETER")
fun TypefaceStyleSpan(typeface: Typeface, kind: Int): MetricAffectingSpan = TypefaceSpan(typeface)
