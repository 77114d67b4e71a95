// coil.Coil (the singleton image loader) under its R8 name: a = imageLoader(context), handed on as the
// loader with the scope its requests run in (n2.m_2).
package n2

import android.content.Context
import coil.Coil

object a_2 {
    @JvmStatic
    fun a(context: Context): m_2 = m_2(Coil.imageLoader(context))
}
