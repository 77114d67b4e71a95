package consent

import app.ads.CallbackDispatcher

/**
 * MainActivity builds the app's consent failure listener under the interface's name: first is
 * the consent information, second the callback told the outcome.
 */
fun ConsentFailureListener(first: Any?, kind: Int, second: Any?): ConsentFailureListener =
    CallbackDispatcher(first, kind, second)
