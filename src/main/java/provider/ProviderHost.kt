// Maps androidx.lifecycle.ViewModelProvider (built from a store, a factory and creation extras) under the
// invented name ProviderHost: getModel(modelClass, key) = get(key, modelClass).
package provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

typealias ProviderHost = ViewModelProvider

fun <T : ViewModel> ViewModelProvider.getModel(modelClass: KClass<T>, key: String): T = get(key, modelClass)
