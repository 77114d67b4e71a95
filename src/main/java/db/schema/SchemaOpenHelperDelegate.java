/*
 * Supplies Room with the schema of the media library database at version 4. createAllTables builds
 * five tables and stamps the identity hash. dropAllTables removes them and notifies the
 * destructive-migration callbacks. onOpen attaches the connection, turns on foreign keys and
 * starts invalidation tracking before the open callbacks run. onValidateSchema compares each
 * table's expected shape with what SQLite reports and stops at the first mismatch. The database
 * field is shared by every hook to reach its callback lists and tracker.
 */
package db.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.example.data.local.VyoraDatabase_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SchemaOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Database object whose callback lists and invalidation tracker the lifecycle hooks use,
     * reached through static helpers on VyoraDatabase_Impl.
     */
    public final VyoraDatabase_Impl database;

    public SchemaOpenHelperDelegate(VyoraDatabase_Impl database) {
        // Schema version handed to Room's delegate; the CREATE statements and the validation below
        // both describe this version and must change together.
        super(4);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // The text id is the primary key; dateModified and dateCreated default to 0, so inserts
        // that omit them still meet NOT NULL, and onValidateSchema expects the same "0" default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_items` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `path` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `type` TEXT NOT NULL, `resolution` TEXT, `bitrate` TEXT, `sampleRate` TEXT, `dateModified` INTEGER NOT NULL DEFAULT 0, `dateCreated` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Deleting a playlist cascades to its playlist_items rows, but only while foreign keys are
        // enabled, which onOpen does on every connection; mediaItemId has no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `mediaItemId` TEXT NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_history` (`mediaItemId` TEXT NOT NULL, `lastPlayedPosition` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `lastPlayedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`mediaItemId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `paired_devices` (`ipAddress` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `pairedAt` INTEGER NOT NULL, `connectionToken` TEXT NOT NULL, `isTv` INTEGER NOT NULL, PRIMARY KEY(`ipAddress`))");
        // Room's bookkeeping table keeps a single row with id 42; INSERT OR REPLACE overwrites
        // that row rather than adding another, and Room compares the stored hash with its expected
        // one when the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b3d46d7088be1317f96c10cba4f585b')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drops succeed even when only some tables were ever created.
        db.execSQL("DROP TABLE IF EXISTS `media_items`");

        db.execSQL("DROP TABLE IF EXISTS `playlists`");

        db.execSQL("DROP TABLE IF EXISTS `playlist_items`");

        db.execSQL("DROP TABLE IF EXISTS `watch_history`");

        db.execSQL("DROP TABLE IF EXISTS `paired_devices`");
        // Once the tables are gone, each registered callback hears of the destructive migration; a
        // null list means there is nothing to notify.
        List list = VyoraDatabase_Impl.getDropCallbacks(database);
        if (list != null) {
            for (RoomDatabase.Callback roomDB_cb : (List<RoomDatabase.Callback>) list)
                roomDB_cb.onDestructiveMigration(db);
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Room calls this after createAllTables on a fresh database, so callbacks see the finished
        // tables.
        List list = VyoraDatabase_Impl.getCreateCallbacks(database);
        if (list != null) {
            for (RoomDatabase.Callback roomDB_cb : (List<RoomDatabase.Callback>) list)
                roomDB_cb.onCreate(db);
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The connection is attached first, so the tracker and the open callbacks below work
        // against this connection.
        VyoraDatabase_Impl.attachDatabase(database, db);
        // SQLite keeps foreign-key enforcement off per connection unless asked; without this the
        // ON DELETE CASCADE on playlist_items would do nothing.
        db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is initialised before user callbacks run, so queries they issue are already
        // observed.
        database.internalInitInvalidationTracker(db);
        List list = VyoraDatabase_Impl.getOpenCallbacks(database);
        if (list != null) {
            for (RoomDatabase.Callback roomDB_cb : (List<RoomDatabase.Callback>) list)
                roomDB_cb.onOpen(db);
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {}

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's helper removes FTS sync triggers before migration statements run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, type, notNull, primary-key position, default value and
        // created-from; here id is key position 1 and every other column 0. Each table is built
        // this way, read back with TableInfo.read, and on a mismatch the first failing table is
        // returned with both descriptions.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(14);
        hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        hashMap.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        hashMap.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        hashMap.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        hashMap.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, 1));
        hashMap.put("bitrate", new TableInfo.Column("bitrate", "TEXT", false, 0, null, 1));
        hashMap.put("sampleRate", new TableInfo.Column("sampleRate", "TEXT", false, 0, null, 1));
        // The "0" default has to match DEFAULT 0 in createAllTables; a difference on either side
        // fails validation.
        hashMap.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 0, "0", 1));
        hashMap.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, "0", 1));
        // media_items expects no foreign keys and no indices, so both sets stay empty.
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
        HashSet<TableInfo.Index> set = new HashSet<>(0);
        TableInfo tableInfo = new TableInfo("media_items", hashMap, hashSet, set);
        TableInfo found = TableInfo.read(db, "media_items");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "media_items(com.example.data.local.entities.MediaItemEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        hashMap = new HashMap<>(3);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        hashSet = new HashSet<>(0);
        set = new HashSet<>(0);
        tableInfo = new TableInfo("playlists", hashMap, hashSet, set);
        found = TableInfo.read(db, "playlists");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "playlists(com.example.data.local.entities.PlaylistEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        hashMap = new HashMap<>(3);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("playlistId", new TableInfo.Column("playlistId", "INTEGER", true, 0, null, 1));
        hashMap.put("mediaItemId", new TableInfo.Column("mediaItemId", "TEXT", true, 0, null, 1));
        hashSet = new HashSet<>(1);
        String[] foreignColumns = new String[] {"playlistId"};
        List columns1 = Arrays.asList(foreignColumns);
        List columns2 = Arrays.asList(new String[] {"id"});
        // Arguments are referenced table, ON DELETE CASCADE, ON UPDATE NO ACTION, local column
        // playlistId and referenced column id, mirroring the clause in createAllTables.
        hashSet.add(new TableInfo.ForeignKey("playlists", "CASCADE", "NO ACTION", columns1, columns2));
        set = new HashSet<>(0);
        tableInfo = new TableInfo("playlist_items", hashMap, hashSet, set);
        found = TableInfo.read(db, "playlist_items");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "playlist_items(com.example.data.local.entities.PlaylistItemEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        hashMap = new HashMap<>(4);
        hashMap.put("mediaItemId", new TableInfo.Column("mediaItemId", "TEXT", true, 1, null, 1));
        hashMap.put("lastPlayedPosition", new TableInfo.Column("lastPlayedPosition", "INTEGER", true, 0, null, 1));
        hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        hashMap.put("lastPlayedTimestamp", new TableInfo.Column("lastPlayedTimestamp", "INTEGER", true, 0, null, 1));
        hashSet = new HashSet<>(0);
        set = new HashSet<>(0);
        tableInfo = new TableInfo("watch_history", hashMap, hashSet, set);
        found = TableInfo.read(db, "watch_history");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "watch_history(com.example.data.local.entities.WatchHistoryEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        hashMap = new HashMap<>(5);
        hashMap.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", true, 1, null, 1));
        hashMap.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, 1));
        hashMap.put("pairedAt", new TableInfo.Column("pairedAt", "INTEGER", true, 0, null, 1));
        hashMap.put("connectionToken", new TableInfo.Column("connectionToken", "TEXT", true, 0, null, 1));
        hashMap.put("isTv", new TableInfo.Column("isTv", "INTEGER", true, 0, null, 1));
        hashSet = new HashSet<>(0);
        set = new HashSet<>(0);
        tableInfo = new TableInfo("paired_devices", hashMap, hashSet, set);
        found = TableInfo.read(db, "paired_devices");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "paired_devices(com.example.data.local.entities.PairedDeviceEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        // Reached only after all five tables match, so the result is valid and carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
