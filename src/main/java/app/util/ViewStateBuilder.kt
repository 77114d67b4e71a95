// androidx.compose.ui.platform.PlatformTextInputMethodRequest under the name ViewStateBuilder, as the
// text-input session hands it around; the request is foundation's LegacyTextInputMethodRequest
// (internal there): view is its view, and the fields its startInput sets are private there and are
// reached by reflection: layout = state (the TextFieldValue), mapping = imeOptions, state =
// onEditCommand, callbacks = onImeActionPerformed, primary = legacyTextFieldState, secondary =
// textFieldSelectionManager, keyboard = viewConfiguration.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.util

import android.view.View
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import java.lang.reflect.Field

typealias ViewStateBuilder = PlatformTextInputMethodRequest

private fun requestField(name: String): Field =
    LegacyTextInputMethodRequest::class.java.getDeclaredField(name).apply { isAccessible = true }

val PlatformTextInputMethodRequest.view: View
    get() = (this as LegacyTextInputMethodRequest).view

var PlatformTextInputMethodRequest.layout: TextFieldValue
    get() = requestField("state").get(this) as TextFieldValue
    set(value) = requestField("state").set(this, value)

var PlatformTextInputMethodRequest.mapping: ImeOptions
    get() = requestField("imeOptions").get(this) as ImeOptions
    set(value) = requestField("imeOptions").set(this, value)

var PlatformTextInputMethodRequest.state: (List<EditCommand>) -> Unit
    get() = requestField("onEditCommand").get(this) as (List<EditCommand>) -> Unit
    set(value) = requestField("onEditCommand").set(this, value)

var PlatformTextInputMethodRequest.callbacks: (ImeAction) -> Unit
    get() = requestField("onImeActionPerformed").get(this) as (ImeAction) -> Unit
    set(value) = requestField("onImeActionPerformed").set(this, value)

/** A LegacyTextFieldState (internal to foundation, so held as Any). */
var PlatformTextInputMethodRequest.primary: Any?
    get() = requestField("legacyTextFieldState").get(this)
    set(value) = requestField("legacyTextFieldState").set(this, value)

/** A TextFieldSelectionManager (internal to foundation, so held as Any). */
var PlatformTextInputMethodRequest.secondary: Any?
    get() = requestField("textFieldSelectionManager").get(this)
    set(value) = requestField("textFieldSelectionManager").set(this, value)

var PlatformTextInputMethodRequest.keyboard: ViewConfiguration?
    get() = requestField("viewConfiguration").get(this) as ViewConfiguration?
    set(value) = requestField("viewConfiguration").set(this, value)
