// androidx.compose.foundation.layout.Arrangement (the object) under an invented name.
package layout

import androidx.compose.foundation.layout.Arrangement

typealias BaseArrangement = Arrangement
