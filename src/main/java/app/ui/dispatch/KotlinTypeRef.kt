// kotlin-reflect's internal kotlin.reflect.jvm.internal.impl.types.KotlinType under the name
// app.ui.dispatch.KotlinTypeRef (the R8 copies of kotlin-reflect in the app hand it around).
package app.ui.dispatch

typealias KotlinTypeRef = kotlin.reflect.jvm.internal.impl.types.KotlinType
