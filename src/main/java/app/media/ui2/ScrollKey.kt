// The scroll state the TV browse section's faded box is keyed on (androidx.compose.foundation.ScrollState).
package app.media.ui2

typealias ScrollKey = androidx.compose.foundation.ScrollState

/** The scroll position as the compiled pieces read it (ScrollState's value state): offset.getValue(). */
val ScrollKey.offset: ScrollOffset get() = ScrollOffset(this)

class ScrollOffset(private val state: ScrollKey) {
    fun getValue(): Int = state.value
}
