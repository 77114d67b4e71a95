// compose-ui's InputMethodSession (file-private in AndroidPlatformTextInputSession.android.kt) under
// the name the copied text-input session (ViewScopeDelegate) gives it: the input method's session
// for one request, disposed when the session ends.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.input

typealias InputSessionScope = androidx.compose.ui.platform.InputMethodSession
