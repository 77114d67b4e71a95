/*
 * Holds an Android Context so it can be passed around.
 */
package app.storage

import android.content.Context

class ContextHolder(val context: Context)
