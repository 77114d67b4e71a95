// kotlin.collections.builders.ListBuilder (internal to the stdlib; what buildList fills):
// FileCandidateList() = createListBuilder().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package builders

fun FileCandidateList(): MutableList<String> = createListBuilder()
