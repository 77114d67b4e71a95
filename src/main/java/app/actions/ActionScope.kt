// kotlinx.coroutines.CoroutineScope under the name the history's file actions give the scope they
// launch in.
package app.actions

typealias ActionScope = kotlinx.coroutines.CoroutineScope
