// androidx.compose.ui.draganddrop.DragAndDropEvent (wraps the platform DragEvent).
package app.events

typealias DragEventWrapper = androidx.compose.ui.draganddrop.DragAndDropEvent
