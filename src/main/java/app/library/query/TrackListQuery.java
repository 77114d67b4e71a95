/*
 * Runs one prepared Room query against a DAO's database and turns the resulting rows into a Java
 * list, with an integer mode choosing how rows are read. Every mode opens a cursor through
 * DBUtil.query, walks it once and closes it in a finally block, so the cursor never outlives call.
 * Mode 4 collects the first column of each row as a string; every other mode maps each row to a
 * MediaItemEntity from fourteen named columns. The prepared statement is released in one of two
 * places: at the end of call for mode 4, or from finalize for modes 0, 1, 2, 3 and 5.
 */
package app.library.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.data.local.entities.MediaItemEntity;

import com.example.data.local.VyoraDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implementing Callable lets the query be handed to code that invokes call later or on another
 * thread; the raw type means call is declared to return Object, though every branch returns an
 * ArrayList.
 */
public final class TrackListQuery implements Callable {
    /**
     * Chooses the branch in both call and finalize, so the same value decides how rows are read
     * and whether finalize still has a statement to release.
     */
    public final int mode;
    /**
     * Only its __db field is used, and it is cast to the generated database implementation class;
     * a database object of another class would fail that cast with ClassCastException when call
     * runs.
     */
    public final LibraryDao dao;
    /**
     * Holds the SQL and its bound arguments; this object releases it either at the end of mode 4's
     * call or when it is finalized.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values without checks; a null dao or query shows up only later, when call
     * or finalize dereferences it.
     */
    public TrackListQuery(LibraryDao dao, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // Each case returns from inside its own try block, so no case falls through into the next.
        switch (this.mode) {
            case 0: {
                // The false argument asks DBUtil.query not to copy the result into an in-memory
                // cursor, and null passes no cancellation signal, so the query cannot be cancelled
                // from outside once it has started.
                Cursor cursor = DBUtil.query((VyoraDatabase_Impl) this.dao.__db, this.statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, rather than on
                    // every row; getColumnIndexOrThrow throws IllegalArgumentException if any of
                    // the fourteen names is missing from the result, so the statement must select
                    // all of them.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    // isFavorite is stored as an integer and turned into a boolean below, where
                    // any nonzero value counts as true, for example 1 gives true and 0 gives
                    // false.
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "sampleRate");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "dateModified");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
                    // The list is sized to the row count up front; a query that matches no rows
                    // yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row and moveToNext returns false after
                    // the last, so the loop visits every row exactly once in the order the SQL
                    // produced.
                    while (cursor.moveToNext()) {
                        // Only artist, resolution, bitrate and sampleRate are checked with isNull
                        // and can reach the entity as null; the remaining columns are read
                        // directly with no null check, in the constructor's argument order.
                        arrayList.add(new MediaItemEntity(
                            cursor.getString(columnIndexOrThrow),
                            cursor.getString(columnIndexOrThrow2),
                            cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                            cursor.getLong(columnIndexOrThrow4),
                            cursor.getLong(columnIndexOrThrow5),
                            cursor.getString(columnIndexOrThrow6),
                            cursor.getString(columnIndexOrThrow7),
                            cursor.getInt(columnIndexOrThrow8) != 0,
                            cursor.getString(columnIndexOrThrow9),
                            cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10),
                            cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11),
                            cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12),
                            cursor.getLong(columnIndexOrThrow13),
                            cursor.getLong(columnIndexOrThrow14)
                        ));
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed after the list is built and before the caller receives it.
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or the entity
                    // constructor throws; the statement itself is not released here and is left to
                    // finalize.
                    cursor.close();
                }
            }
            // Same mapping as mode 0, with identical column names and argument order; which rows
            // come back depends only on the SQL held in statement.
            case 1: {
                Cursor c = DBUtil.query((VyoraDatabase_Impl) this.dao.__db, this.statement, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int titleIdx = CursorUtil.getColumnIndexOrThrow(c, "title");
                    int artistIdx = CursorUtil.getColumnIndexOrThrow(c, "artist");
                    int durationIdx = CursorUtil.getColumnIndexOrThrow(c, "duration");
                    int sizeIdx = CursorUtil.getColumnIndexOrThrow(c, "size");
                    int pathIdx = CursorUtil.getColumnIndexOrThrow(c, "path");
                    int mimeTypeIdx = CursorUtil.getColumnIndexOrThrow(c, "mimeType");
                    int isFavIdx = CursorUtil.getColumnIndexOrThrow(c, "isFavorite");
                    int typeIdx = CursorUtil.getColumnIndexOrThrow(c, "type");
                    int resIdx = CursorUtil.getColumnIndexOrThrow(c, "resolution");
                    int bitrateIdx = CursorUtil.getColumnIndexOrThrow(c, "bitrate");
                    int sampleRateIdx = CursorUtil.getColumnIndexOrThrow(c, "sampleRate");
                    int dateModIdx = CursorUtil.getColumnIndexOrThrow(c, "dateModified");
                    int dateCreatedIdx = CursorUtil.getColumnIndexOrThrow(c, "dateCreated");
                    ArrayList list = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        list.add(new MediaItemEntity(
                            c.getString(idIdx),
                            c.getString(titleIdx),
                            c.isNull(artistIdx) ? null : c.getString(artistIdx),
                            c.getLong(durationIdx),
                            c.getLong(sizeIdx),
                            c.getString(pathIdx),
                            c.getString(mimeTypeIdx),
                            c.getInt(isFavIdx) != 0,
                            c.getString(typeIdx),
                            c.isNull(resIdx) ? null : c.getString(resIdx),
                            c.isNull(bitrateIdx) ? null : c.getString(bitrateIdx),
                            c.isNull(sampleRateIdx) ? null : c.getString(sampleRateIdx),
                            c.getLong(dateModIdx),
                            c.getLong(dateCreatedIdx)
                        ));
                    }
                    return list;
                } finally {
                    c.close();
                }
            }
            // Same fourteen-column row mapping as modes 0 and 1, with its own cursor closed in
            // finally.
            case 2: {
                Cursor c2 = DBUtil.query((VyoraDatabase_Impl) this.dao.__db, this.statement, false, null);
                try {
                    int idIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "id");
                    int titleIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "title");
                    int artistIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "artist");
                    int durationIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "duration");
                    int sizeIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "size");
                    int pathIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "path");
                    int mimeTypeIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "mimeType");
                    int isFavIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "isFavorite");
                    int typeIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "type");
                    int resIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "resolution");
                    int bitrateIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "bitrate");
                    int sampleRateIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "sampleRate");
                    int dateModIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "dateModified");
                    int dateCreatedIdx2 = CursorUtil.getColumnIndexOrThrow(c2, "dateCreated");
                    ArrayList list2 = new ArrayList(c2.getCount());
                    while (c2.moveToNext()) {
                        list2.add(new MediaItemEntity(
                            c2.getString(idIdx2),
                            c2.getString(titleIdx2),
                            c2.isNull(artistIdx2) ? null : c2.getString(artistIdx2),
                            c2.getLong(durationIdx2),
                            c2.getLong(sizeIdx2),
                            c2.getString(pathIdx2),
                            c2.getString(mimeTypeIdx2),
                            c2.getInt(isFavIdx2) != 0,
                            c2.getString(typeIdx2),
                            c2.isNull(resIdx2) ? null : c2.getString(resIdx2),
                            c2.isNull(bitrateIdx2) ? null : c2.getString(bitrateIdx2),
                            c2.isNull(sampleRateIdx2) ? null : c2.getString(sampleRateIdx2),
                            c2.getLong(dateModIdx2),
                            c2.getLong(dateCreatedIdx2)
                        ));
                    }
                    return list2;
                } finally {
                    c2.close();
                }
            }
            // Same row mapping again; only the mode number separates this branch from the ones
            // above.
            case 3: {
                Cursor c3 = DBUtil.query((VyoraDatabase_Impl) this.dao.__db, this.statement, false, null);
                try {
                    int idIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "id");
                    int titleIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "title");
                    int artistIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "artist");
                    int durationIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "duration");
                    int sizeIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "size");
                    int pathIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "path");
                    int mimeTypeIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "mimeType");
                    int isFavIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "isFavorite");
                    int typeIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "type");
                    int resIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "resolution");
                    int bitrateIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "bitrate");
                    int sampleRateIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "sampleRate");
                    int dateModIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "dateModified");
                    int dateCreatedIdx3 = CursorUtil.getColumnIndexOrThrow(c3, "dateCreated");
                    ArrayList list3 = new ArrayList(c3.getCount());
                    while (c3.moveToNext()) {
                        list3.add(new MediaItemEntity(
                            c3.getString(idIdx3),
                            c3.getString(titleIdx3),
                            c3.isNull(artistIdx3) ? null : c3.getString(artistIdx3),
                            c3.getLong(durationIdx3),
                            c3.getLong(sizeIdx3),
                            c3.getString(pathIdx3),
                            c3.getString(mimeTypeIdx3),
                            c3.getInt(isFavIdx3) != 0,
                            c3.getString(typeIdx3),
                            c3.isNull(resIdx3) ? null : c3.getString(resIdx3),
                            c3.isNull(bitrateIdx3) ? null : c3.getString(bitrateIdx3),
                            c3.isNull(sampleRateIdx3) ? null : c3.getString(sampleRateIdx3),
                            c3.getLong(dateModIdx3),
                            c3.getLong(dateCreatedIdx3)
                        ));
                    }
                    return list3;
                } finally {
                    c3.close();
                }
            }
            // Reads only column 0 of each row, whatever its name, and returns strings instead of
            // entities.
            case 4: {
                Cursor c4 = DBUtil.query((VyoraDatabase_Impl) this.dao.__db, this.statement, false, null);
                try {
                    // Presized to the row count like the other branches, so an empty result gives
                    // an empty list.
                    ArrayList list4 = new ArrayList(c4.getCount());
                    while (c4.moveToNext()) {
                        // getString(0) takes the value by position, so no column name is checked
                        // and any query's first column will be read.
                        list4.add(c4.getString(0));
                    }
                    return list4;
                } finally {
                    c4.close();
                    // The release sits in the finally block right after the cursor closes, so it
                    // runs whether the loop finishes or throws; finalize does not release again
                    // for this mode.
                    this.statement.release();
                }
            }
            // Handles mode 5 and every other value except 0 to 4, using the same fourteen-column
            // mapping as the first four branches.
            default: {
                Cursor c5 = DBUtil.query((VyoraDatabase_Impl) this.dao.__db, this.statement, false, null);
                try {
                    int idIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "id");
                    int titleIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "title");
                    int artistIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "artist");
                    int durationIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "duration");
                    int sizeIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "size");
                    int pathIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "path");
                    int mimeTypeIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "mimeType");
                    int isFavIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "isFavorite");
                    int typeIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "type");
                    int resIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "resolution");
                    int bitrateIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "bitrate");
                    int sampleRateIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "sampleRate");
                    int dateModIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "dateModified");
                    int dateCreatedIdx4 = CursorUtil.getColumnIndexOrThrow(c5, "dateCreated");
                    ArrayList list5 = new ArrayList(c5.getCount());
                    while (c5.moveToNext()) {
                        list5.add(new MediaItemEntity(
                            c5.getString(idIdx4),
                            c5.getString(titleIdx4),
                            c5.isNull(artistIdx4) ? null : c5.getString(artistIdx4),
                            c5.getLong(durationIdx4),
                            c5.getLong(sizeIdx4),
                            c5.getString(pathIdx4),
                            c5.getString(mimeTypeIdx4),
                            c5.getInt(isFavIdx4) != 0,
                            c5.getString(typeIdx4),
                            c5.isNull(resIdx4) ? null : c5.getString(resIdx4),
                            c5.isNull(bitrateIdx4) ? null : c5.getString(bitrateIdx4),
                            c5.isNull(sampleRateIdx4) ? null : c5.getString(sampleRateIdx4),
                            c5.getLong(dateModIdx4),
                            c5.getLong(dateCreatedIdx4)
                        ));
                    }
                    return list5;
                } finally {
                    c5.close();
                }
            }
        }
    }

    /**
     * Java calls finalize at some point after the object becomes unreachable, if at all, so when
     * the statement is released for these modes depends on garbage collection.
     */
    @Override
    public void finalize() throws Throwable {
        // Modes 0 to 3 and 5 release the statement here, since their call paths only close the
        // cursor.
        switch (this.mode) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            // Mode 5 is read by the default branch of call, yet it is named here explicitly so its
            // statement is still released.
            case 5:
                this.statement.release();
                return;
            // Mode 4, which already released its statement in call, and any unlisted mode reach
            // only the inherited finalize.
            default:
                super.finalize();
                return;
        }
    }
}
