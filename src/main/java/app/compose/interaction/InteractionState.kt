// Maps androidx.compose.foundation.interaction.MutableInteractionSource under the invented name
// InteractionState.
package app.compose.interaction

typealias InteractionState = androidx.compose.foundation.interaction.MutableInteractionSource
