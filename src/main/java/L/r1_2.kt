// androidx.compose.material3.ModalBottomSheetDialogLayout under its R8 name, seen as the
// AbstractComposeView it is (the class is package-private); its Content is A0's a(changed, composer).
package L

import androidx.compose.ui.platform.AbstractComposeView

typealias r1_2 = AbstractComposeView
