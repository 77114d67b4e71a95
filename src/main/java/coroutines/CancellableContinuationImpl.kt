// kotlinx.coroutines.CancellableContinuationImpl, internal to kotlinx.coroutines, under the public
// CancellableContinuation it implements (the Recomposer's frame-clock awaiter).
package coroutines

typealias CancellableContinuationImpl = kotlinx.coroutines.CancellableContinuation<Unit>
