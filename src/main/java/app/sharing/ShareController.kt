// The share screens' coroutine scope (kotlinx.coroutines.CoroutineScope, kotlinx.coroutines.CoroutineScope)
// under the name the share lists give it: FileActionHandler launches a received document's import in it.
package app.sharing

typealias ShareController = kotlinx.coroutines.CoroutineScope
