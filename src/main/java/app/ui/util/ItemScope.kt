// androidx.compose.foundation.lazy.LazyItemScope under the name app.ui.util.ItemScope.
package app.ui.util

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
