// Maps androidx.compose.foundation.lazy.LazyListState under the invented name ListScrollState.
package app.compose.lazy

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
