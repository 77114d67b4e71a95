// Maps androidx.compose.runtime.SkippableUpdater (R8 name O.C0_2) in its boxed form: a value class
// over the Composer (a), which the runtime does not let other modules construct. Only the project's
// own Layout lambdas pass it and unwrap it.
package O

import androidx.compose.runtime.Composer

class C0_2(@JvmField val a: Composer)
