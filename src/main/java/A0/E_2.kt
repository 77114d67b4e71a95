@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.platform.AndroidComposeView; x() = onFetchFocusRect() (the focus owner's
// rectangle callback, private there, reached by reflection).
package A0

import androidx.compose.ui.platform.AndroidComposeView

typealias E_2 = AndroidComposeView

fun AndroidComposeView.x(): Any? =
    AndroidComposeView::class.java.getDeclaredMethod("onFetchFocusRect").let {
        it.isAccessible = true
        it.invoke(this)
    }
