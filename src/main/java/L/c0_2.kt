// androidx.compose.material3.ChipElevation under its R8 name.
package L

import androidx.compose.material3.ChipElevation

typealias c0_2 = ChipElevation
