// androidx.compose.foundation.lazy.LazyItemScope under an invented name (the receiver of a lazy list
// item's content).
package app.lazy

import androidx.compose.foundation.lazy.LazyItemScope

typealias ItemScope = LazyItemScope
