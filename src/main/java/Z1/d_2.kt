// androidx.work.ContentUriTriggers.Trigger under its R8 name, made from (descendants, uri) as its
// caller passes them. Its constructor is package-private in WorkManager, so it is reached by reflection.
package Z1

import android.net.Uri
import androidx.work.ContentUriTriggers

fun d_2(triggerForDescendants: Boolean, uri: Uri): ContentUriTriggers.Trigger =
    ContentUriTriggers.Trigger::class.java
        .getDeclaredConstructor(Uri::class.java, Boolean::class.javaPrimitiveType)
        .also { it.isAccessible = true }
        .newInstance(uri, triggerForDescendants)
