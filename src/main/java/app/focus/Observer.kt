// What a trigger-key press is reported to (the merged lambda bin's key handler). Written from its
// callers: the press is handled in a coroutine.
package app.focus

interface Observer {
    suspend fun onKeyPress()
}
