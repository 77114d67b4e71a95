// androidx.compose.material3.SheetValue under its R8 name.
package L

import androidx.compose.material3.SheetValue

typealias O2_2 = SheetValue
