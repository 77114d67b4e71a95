// The share screens' coroutine scope (app.actions.ActionScope, kotlinx.coroutines.CoroutineScope)
// under the name the share lists give it: FileActionHandler launches a received document's import in it.
package app.sharing

typealias ShareController = app.actions.ActionScope
