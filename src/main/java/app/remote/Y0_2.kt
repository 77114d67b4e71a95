// The view model (MediaViewModel) under its R8 name.
package app.remote

typealias Y0_2 = MediaViewModel
