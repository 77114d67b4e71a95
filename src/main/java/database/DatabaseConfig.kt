// androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (internal to sqlite-framework) under the
// public SupportSQLiteOpenHelper it implements, with the private fields its lazy delegate reads:
// context, name, callback, useNoBackupDirectory and writeAheadLoggingEnabled (reached by reflection).
package database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias DatabaseConfig = SupportSQLiteOpenHelper

private val frameworkHelper = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper")

private fun field(name: String) = frameworkHelper.getDeclaredField(name).apply { isAccessible = true }

private val contextField = field("context")
private val nameField = field("name")
private val callbackField = field("callback")
private val useNoBackupDirectoryField = field("useNoBackupDirectory")
private val writeAheadLoggingEnabledField = field("writeAheadLoggingEnabled")

val SupportSQLiteOpenHelper.context: Context get() = contextField.get(this) as Context
val SupportSQLiteOpenHelper.name: String? get() = nameField.get(this) as String?
val SupportSQLiteOpenHelper.callback: SupportSQLiteOpenHelper.Callback get() = callbackField.get(this) as SupportSQLiteOpenHelper.Callback
val SupportSQLiteOpenHelper.useNoBackupDirectory: Boolean get() = useNoBackupDirectoryField.getBoolean(this)
val SupportSQLiteOpenHelper.writeAheadLoggingEnabled: Boolean get() = writeAheadLoggingEnabledField.getBoolean(this)
