package app.player

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/** The settings store's name for [advancedPlayerDataStore]: the same DataStore, one file. */
val Context.advancedPlayerDataStore2: DataStore<Preferences>
    get() = advancedPlayerDataStore

/** Where the TV player saves the position it was last at, in the player settings DataStore. */
val LAST_TV_PLAYBACK_POSITION_MS: Preferences.Key<Long> = longPreferencesKey("last_tv_playback_position_ms")
