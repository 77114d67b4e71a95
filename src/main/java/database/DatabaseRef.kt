// androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder (private to sqlite-framework; the
// holder of an OpenHelper's wrapped database): DatabaseRef() = DBRefHolder(null), made by reflection.
package database

fun DatabaseRef(): Any = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
    .getDeclaredConstructor(Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase"))
    .apply { isAccessible = true }.newInstance(null)
