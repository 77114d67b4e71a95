/*
 * Context extension exposing the player's Preferences DataStore, created lazily by the
 * preferencesDataStore delegate and shared per file name.
 */
package app.player

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.advancedPlayerDataStore: DataStore<Preferences> by preferencesDataStore("vyora_advanced_player")
