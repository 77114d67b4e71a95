/*
 * Holds the context, optional database name, open callback and ephemeral flag as read-only
 * properties.
 */
package database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as OpenCallback

class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: OpenCallback,
    val isEphemeral: Boolean,
)
