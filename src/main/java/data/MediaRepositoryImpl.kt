package data

import app.library.query.LibraryDao
import app.library.query.PlaybackDao
import com.example.data.local.entities.MediaItemEntity
import com.example.data.local.entities.PairedDeviceEntity
import com.example.data.local.entities.PlaylistEntity
import com.example.data.local.entities.PlaylistItemEntity
import com.example.data.local.entities.WatchHistoryEntity
import com.example.domain.model.MediaItem
import com.example.domain.model.Playlist
import com.example.domain.model.MediaType
import com.example.domain.model.PairedDevice
import com.example.domain.model.WatchHistory
import dao.PairedDeviceDao
import dao.WatchHistoryDao
import pairing.PairingValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The app's one repository over the Room database: the media library, favourites, playlists, watch
 * history and paired devices. Callers know it under several names and call the same operation by
 * several names; each name is one line here.
 */
class MediaRepositoryImpl(
    private val mediaItemDao: LibraryDao,
    private val playlistDao: PlaybackDao,
    private val pairedDeviceDao: PairedDeviceDao,
    private val watchHistoryDao: WatchHistoryDao,
) {
    /** The order PhoneMediaServerService passes the DAOs in. */
    constructor(media: LibraryDao, pairedDevices: PairedDeviceDao, history: WatchHistoryDao, playlists: PlaybackDao) :
        this(media, playlists, pairedDevices, history)

    /** Opens the database, creating or migrating it, off the main thread. */
    suspend fun initialize() {
        withContext(Dispatchers.IO) { mediaItemDao.db.openHelper.writableDatabase }
    }

    suspend fun awaitReady() = initialize()

    fun getAllMedia(): Flow<List<MediaItem>> = mediaItemDao.getAll().map { items -> items.map { it.toMediaItem() } }
    fun observeAll() = getAllMedia()
    fun mediaItems() = getAllMedia()

    fun favorites(): Flow<List<MediaItem>> = mediaItemDao.getFavorites().map { items -> items.map { it.toMediaItem() } }

    /** Stores the items; an item whose id is stored already replaces it. */
    suspend fun insertAll(items: List<MediaItem>) = mediaItemDao.insertAll(items.map { it.toEntity() })
    suspend fun upsertItems(items: List<MediaItem>) = insertAll(items)
    suspend fun upsertMediaItems(items: List<MediaItem>) = insertAll(items)
    suspend fun syncItems(items: List<MediaItem>) = insertAll(items)
    suspend fun prepareItems(items: List<MediaItem>) = insertAll(items)

    suspend fun setFavorite(id: String, isFavorite: Boolean) = mediaItemDao.setFavorite(id, isFavorite)

    suspend fun deleteByIds(ids: List<String>) = mediaItemDao.deleteByIds(ids)
    suspend fun deleteItems(ids: List<String>) = deleteByIds(ids)
    suspend fun removeByIds(ids: List<String>) = deleteByIds(ids)
    suspend fun deleteRemoteByIds(ids: List<String>) = deleteByIds(ids)
    suspend fun deleteRemoteById(id: String) = mediaItemDao.deleteById(id)

    /** Drops the watch progress kept for a media item. */
    suspend fun deleteLocalById(id: String) = watchHistoryDao.deleteById(id)
    suspend fun deleteWatchHistory(id: String) = deleteLocalById(id)
    suspend fun deleteById(id: String) = deleteLocalById(id)
    suspend fun deleteHistory(id: String) = deleteLocalById(id)

    /** Watch progress, most recent first; entries whose media item is gone are left out. */
    fun watchHistory(): Flow<List<WatchHistory>> = watchHistoryDao.getAllWithMedia().map { rows ->
        rows.mapNotNull { row ->
            row.media?.let { media ->
                WatchHistory(row.watchHistory.mediaItemId, row.watchHistory.lastPlayedPosition, row.watchHistory.duration, row.watchHistory.lastPlayedTimestamp, media.toMediaItem())
            }
        }
    }

    suspend fun saveWatchProgress(id: String, positionMs: Long, durationMs: Long) =
        watchHistoryDao.insert(WatchHistoryEntity(id, positionMs, durationMs, System.currentTimeMillis()))
    suspend fun updateWatchProgress(id: String, positionMs: Long, durationMs: Long) = saveWatchProgress(id, positionMs, durationMs)

    /** Creates the playlist and returns its new id. */
    suspend fun insertHistory(playlist: PlaylistEntity): Long = playlistDao.insertPlaylist(playlist)

    /** Deletes what insertHistory stored under [name] (deleteSearchQuery): the playlists of that name. */
    suspend fun deleteSearch(name: String) = playlistDao.deleteByName(name)

    suspend fun addItemToPlaylist(playlistId: Int, mediaItemId: String) = playlistDao.insertItem(PlaylistItemEntity(0, playlistId, mediaItemId))

    suspend fun deletePlaylist(playlistId: Int) = playlistDao.deletePlaylist(playlistId)

    /** Every playlist, newest first. */
    fun playlists(): Flow<List<Playlist>> = playlistDao.getPlaylists().map { rows -> rows.map { Playlist(it.id, it.name, it.createdAt) } }

    /** A playlist's items in the order they were added. */
    fun playlistItems(playlistId: Int): Flow<List<MediaItem>> =
        mediaItemDao.getPlaylistItems(playlistId).map { items -> items.map { it.toMediaItem() } }

    suspend fun removeItemFromPlaylist(playlistId: Int, mediaItemId: String) = playlistDao.removeItem(playlistId, mediaItemId)

    /** The playlists' DAO as the playlist-item delete (app.remote.deleteCacheEntry) reaches it: repository.database.playbackDao. */
    val database: MediaRepositoryImpl get() = this
    val playbackDao: PlaybackDao get() = playlistDao

    /** Oldest pairing first. */
    fun pairedDevices(): Flow<List<PairedDevice>> = pairedDeviceDao.getAll().map { devices -> devices.map { it.toPairedDevice() } }
    fun observePairedDevices() = pairedDevices()

    /** Stores the pairing, replacing the one stored for the same address. */
    suspend fun storePairedDevice(device: PairedDevice) = pairedDeviceDao.insert(device.toEntity())
    suspend fun savePairedDevice(device: PairedDevice) = storePairedDevice(device)
    suspend fun upsert(device: PairedDevice) = storePairedDevice(device)

    suspend fun deleteByIp(ipAddress: String) = pairedDeviceDao.deleteByIp(ipAddress)
    suspend fun removePairedDevice(ipAddress: String) = deleteByIp(ipAddress)
    /** A session ends with its pairing (the session is named by the paired device's address). */
    suspend fun endSession(ipAddress: String) = deleteByIp(ipAddress)

    /** The server passes the pairings too old to reconnect with; they are removed like deleteByIp. */
    suspend fun reconnectPairedDevice(ipAddress: String) = deleteByIp(ipAddress)

    // The names the server's helpers (app/server) call these by.
    fun i() = favorites()
    fun l() = pairedDevices()
    fun m() = watchHistory()
    suspend fun s(ipAddress: String) = deleteByIp(ipAddress)

    // The phone's media server (PhoneMediaServerService): the active pairing is the newest one
    // the pairing policy accepts.
    private val pairingPolicy = PairingValidator()

    suspend fun getActivePairedDevice(): PairedDevice? = pairedDevices().first().lastOrNull { pairingPolicy.isPairingValid(it) }

    /** Ends a pairing: it is removed. */
    suspend fun deactivatePairedDevice(device: PairedDevice) = deleteByIp(device.ipAddress)

    /** Removes every pairing the policy still accepts, so that none is active afterwards. */
    suspend fun clearActivePairing() {
        pairedDevices().first().filter { pairingPolicy.isPairingValid(it) }.forEach { deleteByIp(it.ipAddress) }
    }
    suspend fun d() = clearActivePairing()

    /** Removes the pairings the policy no longer accepts; a new pairing is stored after this. */
    suspend fun clearPendingPairings() {
        pairedDevices().first().filterNot { pairingPolicy.isPairingValid(it) }.forEach { deleteByIp(it.ipAddress) }
    }

    /** The library a paired device may browse: all of it; the service filters what is visible. */
    suspend fun getMediaForDevice(deviceId: String): List<MediaItem> = getAllMedia().first()

    /** Stores the item of a synced history entry; no position comes with it, so no progress is kept. */
    suspend fun updateHistory(item: MediaItem) = insertAll(listOf(item))
}

private fun MediaItem.toEntity() =
    MediaItemEntity(id, title, artist, duration, size, path, mimeType, isFavorite, type.name, resolution, bitrate, sampleRate, dateModified, dateCreated)

private fun MediaItemEntity.toMediaItem() =
    MediaItem(id, title, artist, duration, size, path, mimeType, isFavorite, MediaType.valueOf(type), resolution, bitrate, sampleRate, dateModified, dateCreated)

private fun PairedDevice.toEntity() = PairedDeviceEntity(ipAddress, deviceName, pairedAt, connectionToken, isTv)

private fun PairedDeviceEntity.toPairedDevice() = PairedDevice(ipAddress, deviceName, pairedAt, connectionToken, isTv)
