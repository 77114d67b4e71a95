// Maps androidx.compose.foundation.lazy.LazyItemScope (the receiver of a lazy list item's content) under
// the invented name app.compose.lazy.ItemScope.
package app.compose.lazy

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
