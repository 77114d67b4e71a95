// Maps androidx.compose.foundation.lazy.LazyItemScope (the receiver of a lazy list item's content) under
// the invented name app.compose.list.ItemScope.
package app.compose.list

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
