// androidx.compose.material3.Shapes under its R8 name.
package L

import androidx.compose.material3.Shapes

typealias I2_2 = Shapes
