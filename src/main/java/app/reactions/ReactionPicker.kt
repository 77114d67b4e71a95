// What a chosen reaction is handed to. Written from its callers.
package app.reactions

typealias ReactionPicker = (String) -> Unit
