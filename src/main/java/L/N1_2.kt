// androidx.compose.material3.ModalBottomSheetProperties under its R8 name.
package L

import androidx.compose.material3.ModalBottomSheetProperties

typealias N1_2 = ModalBottomSheetProperties
