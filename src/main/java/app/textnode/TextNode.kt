@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// Maps androidx.compose.foundation.text.modifiers.TextStringSimpleNode (internal to foundation) under an
// invented name. The code's layoutCache = null is R8's inlined clearSubstitution (textSubstitution =
// null), a private method there, reached by reflection.
package app.textnode

typealias TextNode = androidx.compose.foundation.text.modifiers.TextStringSimpleNode

/** Only null is set: the node's clearSubstitution. */
var TextNode.layoutCache: Any?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {
        TextNode::class.java.getDeclaredMethod("clearSubstitution").apply { isAccessible = true }.invoke(this)
    }
