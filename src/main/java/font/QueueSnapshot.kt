// Maps androidx.compose.ui.text.font.FontFamily under the name the copy of ui-text's TypefaceRequest
// gives it in this package.
package font

typealias QueueSnapshot = androidx.compose.ui.text.font.FontFamily
