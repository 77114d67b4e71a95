// androidx.lifecycle.LifecycleOwner under its R8 name (the owner OnBackPressedDispatcher.addCallback takes).
package e

import androidx.lifecycle.LifecycleOwner

typealias l_2 = LifecycleOwner
