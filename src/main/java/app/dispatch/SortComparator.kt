/*
 * One comparator class with several orderings picked by sorter, each reading nestedComparator as a
 * different type. Most kinds run a nested comparator first and break ties on a field: layout
 * placement for semantic entries, entry id, lowercase record name, lowercase media title, or
 * newest creation date first. Other kinds compare descriptor text from an accessor, values looked
 * up in a long map, or ranker scores in descending order. Kinds can be chained by nesting one
 * SortComparator in another.
 */
package app.dispatch

import app.collection.LongValueMap
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import app.node.LayoutElement
import app.ranking.Ranker
import app.records.Record
import app.records.RecordComparator
import app.semantics.SemanticEntry
import app.semantics.*
import com.example.domain.model.MediaItem
import java.util.Comparator
import java.util.Locale

class SortComparator(val nestedComparator: Any, val sorter: Int) : Comparator<Any?> {

    /**
     * A plain comparator given alone gets sorter 0.
     */
    constructor(nestedComparator: Comparator<*>) : this(nestedComparator, 0)

    override fun compare(a: Any?, b: Any?): Int {
        when (this.sorter) {
            0 -> {
                val typedTag = nestedComparator as Comparator<Any?>
                val baseCompare = typedTag.compare(a, b)
                // Placement order decides only when the nested comparator reports a tie.
                val tieBreaker = if (baseCompare != 0) {
                    baseCompare
                } else {
                    // Reached only on a tie, so arguments that aren't SemanticEntry fail only when
                    // the nested order ties.
                    val serviceA = a as SemanticEntry
                    val nameA = serviceA.layoutNode
                    val serviceB = b as SemanticEntry
                    val nameB = serviceB.layoutNode
                    LayoutElement.placementComparator.compare(nameA, nameB)
                }
                return tieBreaker
            }
            1 -> {
                // Kind 1 expects another SortComparator as the primary order and uses the entry id
                // only to break its ties.
                val nested = nestedComparator as SortComparator
                val baseCompare = nested.compare(a, b)
                if (baseCompare != 0) {
                    return baseCompare
                }
                val serviceA = a as SemanticEntry
                val idA = serviceA.id
                val serviceB = b as SemanticEntry
                val idB = serviceB.id
                // Example: a nested tie with ids 3 and 8 gives a negative result, so the entry
                // with id 3 comes first.
                return compareValues(idA, idB)
            }
            2 -> {
                val accessor = nestedComparator as (Any?) -> Any?
                val textA = accessor(a as DeclarationDescriptor).toString()
                val textB = accessor(b as DeclarationDescriptor).toString()
                return compareValues(textA, textB)
            }
            3 -> {
                val durationA = (a as Number).toLong()
                val obj = nestedComparator as LongValueMap
                // Both numbers are turned into longs and their map values compared; with
                // compareValues a null value sorts before any non-null one.
                val formattedA = obj.get(durationA)
                val formattedB = obj.get((b as Number).toLong())
                return compareValues(formattedA, formattedB)
            }
            4 -> {
                val nested = nestedComparator as RecordComparator
                val baseCompare = nested.compare(a, b)
                val tieBreaker = if (baseCompare != 0) {
                    baseCompare
                } else {
                    val recordA = a as Record
                    val targetA = recordA.name
                    // Names are lowercased with the root locale, so case never splits a tie and
                    // results don't depend on the device locale.
                    val lowerTargetA = targetA.lowercase(Locale.ROOT)
                    val recordB = b as Record
                    val targetB = recordB.name
                    val lowerTargetB = targetB.lowercase(Locale.ROOT)
                    compareValues(lowerTargetA, lowerTargetB)
                }
                return tieBreaker
            }
            5 -> {
                // Higher rank first: the second argument is ranked before the first
                val recordB = b as Pair<*, *>
                val profileId = recordB.first as String?
                val scoreId = recordB.second as String?
                val scoreEngine = nestedComparator as Ranker
                // A null profile or score id in either pair throws here.
                val scoreB = Ranker.rankOf(scoreEngine, scoreId!!, profileId!!)
                val recordA = a as Pair<*, *>
                val profileId2 = recordA.first as String?
                val scoreId2 = recordA.second as String?
                val scoreA = Ranker.rankOf(scoreEngine, scoreId2!!, profileId2!!)
                // Example: a rank of 2 for a and 5 for b gives compareValues(5, 2) > 0, so a sorts
                // after b.
                return compareValues(scoreB, scoreA)
            }
            6 -> {
                val nested = nestedComparator as SortComparator
                val baseCompare = nested.compare(a, b)
                val tieBreaker = if (baseCompare != 0) {
                    baseCompare
                } else {
                    val itemA = a as MediaItem
                    val titleA = itemA.title
                    // Ties fall back to case-insensitive title order.
                    val lowerTitleA = titleA.lowercase(Locale.ROOT)
                    val itemB = b as MediaItem
                    val titleB = itemB.title
                    val lowerTitleB = titleB.lowercase(Locale.ROOT)
                    compareValues(lowerTitleA, lowerTitleB)
                }
                return tieBreaker
            }
            7 -> {
                val nested = nestedComparator as Comparator<Any?>
                val baseCompare = nested.compare(a, b)
                if (baseCompare != 0) {
                    return baseCompare
                }
                val itemB = b as MediaItem
                val dateB = itemB.dateCreated
                val itemA = a as MediaItem
                val dateA = itemA.dateCreated
                // The arguments are swapped, so later creation dates sort first and a null date
                // sorts last.
                return compareValues(dateB, dateA)
            }
            8 -> {
                // Same ordering as kind 6.
                val nested = nestedComparator as SortComparator
                val baseCompare = nested.compare(a, b)
                val tieBreaker = if (baseCompare != 0) {
                    baseCompare
                } else {
                    val itemA = a as MediaItem
                    val titleA = itemA.title
                    val lowerTitleA = titleA.lowercase(Locale.ROOT)
                    val itemB = b as MediaItem
                    val titleB = itemB.title
                    val lowerTitleB = titleB.lowercase(Locale.ROOT)
                    compareValues(lowerTitleA, lowerTitleB)
                }
                return tieBreaker
            }
            else -> {
                // Same ordering as kind 7, used for any sorter not matched above.
                val nested = nestedComparator as Comparator<Any?>
                val baseCompare = nested.compare(a, b)
                if (baseCompare != 0) {
                    return baseCompare
                }
                val itemB = b as MediaItem
                val dateB = itemB.dateCreated
                val itemA = a as MediaItem
                val dateA = itemA.dateCreated
                return compareValues(dateB, dateA)
            }
        }
    }
}
