// androidx.compose.material3.SliderState under its R8 name.
package L

import androidx.compose.material3.SliderState

typealias j3_2 = SliderState
