// Maps foundation's text-input service adapter (AndroidLegacyPlatformTextInputServiceAdapter, internal
// there, held as the public androidx.compose.ui.text.input.PlatformTextInputService it implements) under
// the invented name InputSession: node = its textInputModifierNode (a CompositionLocalConsumerModifierNode),
// whose primary = legacyTextFieldState and secondary = textFieldSelectionManager (internal types, held
// untyped).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.input

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.text.input.PlatformTextInputService

typealias InputSession = PlatformTextInputService

val PlatformTextInputService.node: CompositionLocalConsumerModifierNode?
    get() = (this as LegacyPlatformTextInputServiceAdapter).textInputModifierNode as CompositionLocalConsumerModifierNode?

val CompositionLocalConsumerModifierNode.primary: Any?
    get() = (this as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode).legacyTextFieldState

val CompositionLocalConsumerModifierNode.secondary: Any?
    get() = (this as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode).textFieldSelectionManager
