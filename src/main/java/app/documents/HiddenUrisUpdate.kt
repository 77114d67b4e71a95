package app.documents

import androidx.core.content.edit

/**
 * Adds URI strings or document ids to the hidden set (prefs hidden_document_uris) and bumps the
 * scan state's revision so lists read again.
 */
internal class HiddenUrisUpdate(
    private val keys: Set<String>,
    private val repository: DocumentRepository,
) : () -> Unit {
    override fun invoke() {
        val hidden = repository.prefs.getStringSet("hidden_document_uris", emptySet()).orEmpty() + keys
        repository.prefs.edit { putStringSet("hidden_document_uris", hidden) }
        repository._state.value = repository._state.value.copy(revision = repository._state.value.revision + 1)
    }
}
