// The documents repository (app.documents.DocumentRepository) under its R8 name: ScanToastCoroutine
// calls its refresh(forceFullScan = true) to find documents; SettingsSectionLambda's share kinds hand
// it on.
package O2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias S_2 = app.documents.DocumentRepository

/** refresh(forceFullScan), called with the caller's continuation (ScanToastCoroutine's state machine). */
@Suppress("UNCHECKED_CAST")
fun S_2.m(forceFullScan: Boolean, continuation: Continuation<*>): Any? =
    suspend { refresh(forceFullScan) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
