// androidx.compose.ui.window.DialogLayout under its R8 name, seen as the AbstractComposeView it is (the
// class is private to the library); its Content is A0's a(changed, composer).
package Y0

import androidx.compose.ui.platform.AbstractComposeView

typealias o_2 = AbstractComposeView
