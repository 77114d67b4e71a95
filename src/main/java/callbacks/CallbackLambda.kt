package callbacks

import app.download.ResumableDownload

/**
 * A download card's callback on [item]: kind 25 hands the download's id to [callback] (the list's
 * pause), kind 26 (and any other) the download itself (MediaActionHandler).
 */
class CallbackLambda(
    private val callback: Any,
    private val kind: Int,
    private val item: ResumableDownload,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            25 -> (callback as (String) -> Unit).invoke(item.id)
            else -> (callback as (Any?) -> Unit).invoke(item)
        }
    }
}
