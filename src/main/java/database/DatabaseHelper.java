/*
 * Gives a named SQLite database as readable or writable handles, switches write-ahead logging, and
 * is released through close().
 */
package database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable, AutoCloseable {
   String getDatabaseName();

   SupportSQLiteDatabase getReadableDatabase();

   SupportSQLiteDatabase getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
