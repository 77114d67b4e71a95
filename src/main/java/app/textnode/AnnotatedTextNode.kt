@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// Maps androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode (internal to foundation) under
// an invented name. The code's layoutCache = null is R8's inlined clearSubstitution (textSubstitution =
// null), internal there.
package app.textnode

typealias AnnotatedTextNode = androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode

/** Only null is set: the node's clearSubstitution. */
var AnnotatedTextNode.layoutCache: Any?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) { clearSubstitution() }
