package app.documents

/**
 * A scanner's progress report: the number of documents found so far.
 */
internal fun interface PageCountUpdate {
    fun invoke(count: Int)
}

/**
 * The repository's report: shows the count in its scan state.
 */
internal fun PageCountUpdate(repository: DocumentRepository, count: Int): () -> Unit = {
    repository._state.value = repository._state.value.copy(scannedCount = count)
}
