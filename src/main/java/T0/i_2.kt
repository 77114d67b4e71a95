// Maps androidx.compose.ui.text.style.TextAlign (a value class; i_2(value) boxes it).
package T0

import androidx.compose.ui.text.style.TextAlign

typealias i_2 = TextAlign
