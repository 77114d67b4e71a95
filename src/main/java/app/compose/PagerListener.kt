// Maps androidx.compose.runtime.ProduceStateScope<T> (the receiver of produceState's producer) under
// the invented name PagerListener.
package app.compose

typealias PagerListener<T> = androidx.compose.runtime.ProduceStateScope<T>
