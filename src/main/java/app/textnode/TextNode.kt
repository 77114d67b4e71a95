@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Maps androidx.compose.foundation.text.modifiers.TextStringSimpleNode (internal to foundation) under an
// invented name. Its textSubstitution (the code's layoutCache) is private there and is not joined.
package app.textnode

typealias TextNode = androidx.compose.foundation.text.modifiers.TextStringSimpleNode
