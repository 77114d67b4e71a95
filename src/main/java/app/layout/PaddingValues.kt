// androidx.compose.foundation.layout.PaddingValues under an invented name.
package app.layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
