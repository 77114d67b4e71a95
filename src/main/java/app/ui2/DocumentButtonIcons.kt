// androidx.compose.material.icons getters the documents screen's buttons and cards import from the
// package, chosen from the labels beside each use.
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.UploadFile
import androidx.compose.ui.graphics.vector.ImageVector

/** "Delete" (the selection's). */
fun deleteIcon(): ImageVector = Icons.Filled.Delete

/** "Filter" ("Sort and filter documents"). */
fun filterIcon(): ImageVector = Icons.Filled.FilterList

/** "Allow access & scan PDFs". */
fun scanPdfsIcon(): ImageVector = Icons.Filled.FolderOpen

/** "Import Document". */
fun importDocumentIcon(): ImageVector = Icons.Filled.UploadFile

/** "Connect TV", "Playing on TV". */
fun tvIcon(): ImageVector = Icons.Filled.Tv

/** The PDF of the continue-reading card. */
fun documentIcon(): ImageVector = Icons.Filled.PictureAsPdf
