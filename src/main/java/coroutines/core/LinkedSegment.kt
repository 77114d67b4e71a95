// kotlinx.coroutines.internal.Segment (ConcurrentLinkedListNode's segment subclass), the type of a
// node's prev link in ListNode, R8's copy of ConcurrentLinkedListNode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package coroutines.core

typealias LinkedSegment = kotlinx.coroutines.internal.Segment<*>
