@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Maps androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode (internal to foundation) under
// an invented name. The code's layoutCache = null is R8's inlined clearSubstitution (textSubstitution =
// null); the node's own layoutCache is private there, so neither is joined.
package app.textnode

typealias AnnotatedTextNode = androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
