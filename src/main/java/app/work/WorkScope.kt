// kotlinx.coroutines.CoroutineScope under the name PlaybackContent's seek form holds it by.
package app.work

typealias WorkScope = kotlinx.coroutines.CoroutineScope
