// kotlinx.coroutines.CoroutineScope under its R8 name.
package N7

import kotlinx.coroutines.CoroutineScope

typealias C_2 = CoroutineScope
