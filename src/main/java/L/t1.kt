// androidx.compose.material3.ModalBottomSheetDialogWrapper under its R8 name, seen as the ComponentDialog
// it is (the class is private to the library; Material3Access reaches it): f(onDismissRequest,
// properties, layoutDirection) = updateParameters.
package L

import androidx.activity.ComponentDialog
import androidx.compose.material3.Material3Access
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.ui.unit.LayoutDirection

typealias t1 = ComponentDialog

fun ComponentDialog.f(onDismissRequest: () -> Unit, properties: ModalBottomSheetProperties, layoutDirection: LayoutDirection) =
    Material3Access.updateSheetDialog(this, onDismissRequest, properties, layoutDirection)
