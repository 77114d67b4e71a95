@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Maps androidx.compose.foundation.text.modifiers.TextStringSimpleNode (internal to foundation) under an
// invented name. The code's layoutCache = null is R8's inlined clearSubstitution (textSubstitution =
// null), private there like the node's own layoutCache, so neither is joined.
package app.textnode

typealias TextNode = androidx.compose.foundation.text.modifiers.TextStringSimpleNode
