// Maps androidx.compose.foundation.gestures.PressGestureScope (the receiver of detectTapGestures' onPress)
// under the invented name PressScope.
package app.compose.gestures

typealias PressScope = androidx.compose.foundation.gestures.PressGestureScope
