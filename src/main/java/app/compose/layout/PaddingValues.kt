// Maps androidx.compose.foundation.layout.PaddingValues under its own simple name in app.compose.layout.
package app.compose.layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
