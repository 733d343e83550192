package app.passwords.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's preferences file, holding the generator's settings. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
