// androidx.activity.result.ActivityResultLauncher (launch(permission) of a RequestPermission contract).
package app.dispatch

typealias PermissionLauncher = androidx.activity.result.ActivityResultLauncher<String>
