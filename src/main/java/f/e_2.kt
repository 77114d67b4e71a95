// androidx.activity.compose's ComponentActivity setContent layout parameters under their R8 name:
// a = wrap content in both directions (DefaultActivityContentLayoutParams).
package f

import android.view.ViewGroup

object e_2 {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
