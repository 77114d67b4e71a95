// kotlinx.coroutines.flow.MutableStateFlow's value setter under the R8 name g, as TvConnectLambda calls
// it on the view model's selected server.
package Q7

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.g(value: T) {
    this.value = value
}
