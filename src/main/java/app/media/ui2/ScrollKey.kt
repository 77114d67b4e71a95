// The scroll state the TV browse section's faded box is keyed on (androidx.compose.foundation.ScrollState).
package app.media.ui2

typealias ScrollKey = androidx.compose.foundation.ScrollState
