// kotlinx.coroutines.channels.Channel (GlobalSnapshotManager's apply-notification channel).
package app.channels

typealias UpdateChannel = kotlinx.coroutines.channels.Channel<*>
