// androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl under its R8 name, seen as the
// LazyGridItemProvider it is (the class is private to foundation): b = its interval content (a private
// field, LazyGridAccess reads it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package y

import androidx.compose.foundation.lazy.grid.LazyGridAccess
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider

typealias j_2 = LazyGridItemProvider

val LazyGridItemProvider.b: LazyGridIntervalContent get() = LazyGridAccess.intervalContent(this)
