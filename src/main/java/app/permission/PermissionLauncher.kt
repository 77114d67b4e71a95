// androidx.activity.result.ActivityResultLauncher<String> under the name PermissionLauncher (a
// launcher whose input is a String: here the document's file name).
package app.permission

import androidx.activity.result.ActivityResultLauncher

typealias PermissionLauncher = ActivityResultLauncher<String>
