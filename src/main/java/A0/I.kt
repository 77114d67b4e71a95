// Maps android.view.View.OnAttachStateChangeListener (the listener a ViewCompositionStrategy installs).
package A0

import android.view.View

typealias I = View.OnAttachStateChangeListener
