package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** A lazy item's content as the decompiled item lambdas implement it: the scope, the index, the Composer and its flags. */
typealias ComposableItemFunction = (LazyItemScope, Int, Composer, Int) -> Unit
