// kotlin.Result under its R8 name (the boxed value class, as a page value that is null until loaded).
package i6

typealias m_2 = Result<Any?>
