// androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper (private to sqlite-framework; the
// SQLiteOpenHelper it wraps): OpenHelper(context, name, dbRef, callback) = OpenHelper(context, name,
// dbRef, callback, allowDataLossOnRecovery = false, the argument R8 dropped), made by reflection.
package database

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

private val openHelperClass = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper")

fun OpenHelper(context: Context, name: String?, dbRef: Any, callback: SupportSQLiteOpenHelper.Callback): SQLiteOpenHelper =
    openHelperClass.getDeclaredConstructor(
        Context::class.java, String::class.java, dbRef.javaClass, SupportSQLiteOpenHelper.Callback::class.java,
        Boolean::class.javaPrimitiveType,
    ).apply { isAccessible = true }.newInstance(context, name, dbRef, callback, false) as SQLiteOpenHelper
