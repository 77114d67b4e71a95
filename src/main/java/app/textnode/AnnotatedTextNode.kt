@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// Maps androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode (internal to foundation) under
// an invented name: layoutCache = its textSubstitution, which clearSubstitution sets to null.
package app.textnode

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode

typealias AnnotatedTextNode = TextAnnotatedStringNode

var TextAnnotatedStringNode.layoutCache: TextAnnotatedStringNode.TextSubstitutionValue?
    get() = textSubstitution
    set(value) {
        textSubstitution = value
    }
