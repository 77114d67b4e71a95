/*
 * Runs the dao's shared removeItemStatement with the playlist id as parameter 1 and the media item
 * id as parameter 2, inside a begin and end transaction of its own. It then returns Unit, as the
 * body of PlaybackDao.removeItem does.
 */
package app.library.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Removes one media item from one playlist. The caller runs it inside a transaction.
 */
public final class PlaybackEntryCallable implements Callable<Unit> {
    public final PlaybackDao dao;
    public final int playlistId;
    public final String mediaItemId;

    public PlaybackEntryCallable(PlaybackDao dao, int playlistId, String mediaItemId) {
        this.dao = dao;
        this.playlistId = playlistId;
        this.mediaItemId = mediaItemId;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = this.dao.removeItemStatement.acquire();
        statement.bindLong(1, this.playlistId);
        statement.bindString(2, this.mediaItemId);
        try {
            this.dao.db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.dao.db.setTransactionSuccessful();
                // Returning here still runs endTransaction and then release, so the statement goes
                // back to its adapter whether the update succeeds or throws.
                return Unit.INSTANCE;
            } finally {
                this.dao.db.endTransaction();
            }
        } finally {
            this.dao.removeItemStatement.release(statement);
        }
    }
}
