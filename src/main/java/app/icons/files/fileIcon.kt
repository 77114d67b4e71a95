// Maps the material icon Icons.Filled.InsertDriveFile (androidx.compose.material.icons) under an invented name,
// chosen from its use (a document that is not a PDF).
package app.icons.files

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.ui.graphics.vector.ImageVector

fun fileIcon(): ImageVector = Icons.Filled.InsertDriveFile
