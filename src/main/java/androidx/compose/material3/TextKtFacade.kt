// androidx.compose.material3.TextKt, the file facade of Text.kt, which code written against its Java form
// names; Kotlin cannot name a file facade, so the name is an alias of L.TextKt, which has that form.
package androidx.compose.material3

typealias TextKt = L.TextKt
