// The owner of a posted callback on a view (the merged lambda's kind 0 removes it). Written from
// its callers.
package app.dispatch2

import android.view.View

interface Dispatcher {
    val view: View
}
