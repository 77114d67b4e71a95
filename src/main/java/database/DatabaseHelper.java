package database;

import java.io.Closeable;

/**
 * Being Closeable, it can be used in try-with-resources.
 */
public interface DatabaseHelper extends Closeable, AutoCloseable {
   String getDatabaseName();

   SupportDatabase getReadableDatabase();

   SupportDatabase getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
