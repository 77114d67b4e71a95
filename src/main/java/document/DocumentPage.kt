package document

/** One page of an open document; index counts from 0 and is shown as "Page index + 1". */
data class DocumentPage(val index: Int)
