// androidx.activity.result.ActivityResultLauncher under its R8 name: the file picker's launcher of
// SettingsSectionLambda's file selection kind (1), which no file builds.
package b3

typealias a_2 = androidx.activity.result.ActivityResultLauncher<*>
