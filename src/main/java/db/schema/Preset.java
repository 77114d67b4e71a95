package db.schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A Room migration from startVersion to endVersion; step picks the schema change. Each step brings
 * the tables one version nearer to schema version 4 (see SchemaOpenHelperDelegate): step 0 adds
 * the media metadata columns, step 1 the file dates, step 2 the paired devices table.
 */
public final class Preset extends Migration {
    public final int step;

    public Preset(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        switch (this.step) {
            case 0:
                db.execSQL("ALTER TABLE `media_items` ADD COLUMN `resolution` TEXT");
                db.execSQL("ALTER TABLE `media_items` ADD COLUMN `bitrate` TEXT");
                db.execSQL("ALTER TABLE `media_items` ADD COLUMN `sampleRate` TEXT");
                return;
            case 1:
                // NOT NULL columns added to existing rows need a default; 0 means unknown.
                db.execSQL("ALTER TABLE `media_items` ADD COLUMN `dateModified` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `media_items` ADD COLUMN `dateCreated` INTEGER NOT NULL DEFAULT 0");
                return;
            default:
                db.execSQL("CREATE TABLE IF NOT EXISTS `paired_devices` (`ipAddress` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `pairedAt` INTEGER NOT NULL, `connectionToken` TEXT NOT NULL, `isTv` INTEGER NOT NULL, PRIMARY KEY(`ipAddress`))");
                return;
        }
    }
}
