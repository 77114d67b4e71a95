package app.ui2

import app.documents.DocumentRepository

private class RefreshCoroutine(
    @JvmField val repository: DocumentRepository
) {
	suspend operator fun invoke() {
        // Always asks for a non-forced scan, unlike the first-load case in SyncStateCoroutine.
        repository.refresh(false)
    }
}
