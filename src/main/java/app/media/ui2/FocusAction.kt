// The action run when an item gains focus. Written from its callers.
package app.media.ui2

typealias FocusAction = () -> Unit
